package unnamed;

/** A function object that can describe itself. */
public interface FunctionBase {
    FunctionDescriptor a();
}
