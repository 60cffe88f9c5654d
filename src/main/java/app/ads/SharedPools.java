/*
 * Holds one shared WorkerPool, created with argument 3 at class load.
 */
package app.ads;

public final class SharedPools {
    public static final WorkerPool threadPool=new WorkerPool(3);

}
