/*
 * Base iterator whose remove always throws UnsupportedOperationException, so callers can only read
 * elements.
 */
package app.ads;

import java.util.Iterator;

public abstract class UnmodifiableIterator<E>
    implements Iterator<E>
{
    @Override
    @Deprecated
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
