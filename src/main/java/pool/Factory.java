/*
 * Produces a fresh object each time a FactoryPool finds its store empty.
 */
package pool;

public interface Factory {
    Object create();
}
