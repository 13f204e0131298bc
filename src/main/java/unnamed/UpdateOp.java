// Stands in for androidx.recyclerview.widget.AdapterHelper.UpdateOp.
package unnamed;

/**
 * One adapter change: cmd ADD, REMOVE, UPDATE or MOVE.
 */
public final class UpdateOp {
    public static final int ADD = 1;
    public static final int REMOVE = 2;
    public static final int UPDATE = 4;
    public static final int MOVE = 8;

    public final int cmd;
    public final int positionStart;
    public final int itemCount;

    public UpdateOp(int cmd, int positionStart, int itemCount) {
        this.cmd = cmd;
        this.positionStart = positionStart;
        this.itemCount = itemCount;
    }
}
