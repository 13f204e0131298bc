// Stands in for kotlin.jvm.internal.FunctionBase.
package unnamed;

/**
 * A function object that can describe itself.
 */
public interface FunctionBase {
    FunctionDescriptor getFunctionDelegate();
}
