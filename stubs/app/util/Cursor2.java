// Stands in for the proximity (Gimbal) SDK's weak-reference cursor, missing from the tree: walks a list of
// weak references, its current element the next referent not yet cleared (null at the end).
package app.util;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class Cursor2<T> implements Iterator<Object> {
    private final Iterator<T> refs;
    public Object current;

    public Cursor2(List<T> refs) {
        this.refs = new ArrayList<>(refs).iterator();
        advance();
    }

    public void advance() {
        current = null;
        while (refs.hasNext()) {
            Object referent = ((WeakReference<?>) refs.next()).get();
            if (referent != null) {
                current = referent;
                return;
            }
        }
    }

    @Override
    public boolean hasNext() {
        return current != null;
    }

    @Override
    public Object next() {
        Object out = current;
        advance();
        return out;
    }
}
