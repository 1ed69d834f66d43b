/*
 * Keeps weakly held registrations, so registered objects can still be garbage collected, and fires
 * hooks when the list gains its first entry or becomes empty.
 */
package app.storage2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import app.util.Cursor2;

public class WeakReferenceList<T> implements Iterable {

    public List  refs = new ArrayList<WeakReference<Object>>();

    public void onFirstRegistered(){

    }

    public void onEmpty(){

    }

    public final synchronized void register(Object o){
        if(o != null){
            refs.add(new WeakReference<Object>(o));
            // Size counts cleared references too, so the hook fires only when the list held no
            // entries at all.
            if(refs.size() == 1){
                onFirstRegistered();
            }
        }
    }

    public final synchronized void unregister(Object o){
        if(refs.size() > 0){
            // Removes the given object and any cleared references seen before it
            for(ListIterator<WeakReference<Object>> i = refs.listIterator(); i.hasNext();){
                WeakReference<Object> ref =  i.next();
                Object o2 = ref.get();
                // Matching is by identity, and only the first matching entry is removed.
                if(o2==o){
                    i.remove();
                    break;
                }
                else if(o2==null){
                    i.remove();
                }
            }
            // This can fire even when o was never registered, if only cleared references were
            // left.
            if(refs.size() == 0){
                onEmpty();
            }

        }
    }

    @Override
    public synchronized Iterator iterator() {
        return new Cursor2<WeakReference<Object>>(refs);
    }
}
