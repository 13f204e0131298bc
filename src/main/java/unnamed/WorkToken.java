// Stands in for androidx.work.impl.StartStopToken.
package unnamed;

/**
 * Names one start of a piece of work, so that it can be stopped.
 */
public final class WorkToken {
}
