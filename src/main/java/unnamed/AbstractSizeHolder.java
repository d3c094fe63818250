/*
 * Abstract subclass of CounterBase that adds no members of its own.
 */
package unnamed;

public abstract class AbstractSizeHolder extends CounterBase {
}
