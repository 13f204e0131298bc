package unnamed;

public final class WorkerLogTags {
    public static final String TAG = "ConstraintTrkngWrkr";
}
