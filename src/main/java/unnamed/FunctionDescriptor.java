package unnamed;

/**
 * Names a function object: its owner class and its method.
 */
public final class FunctionDescriptor {
    public final Class owner;
    public final String name;

    public FunctionDescriptor(Class owner, String name) {
        this.owner = owner;
        this.name = name;
    }
}
