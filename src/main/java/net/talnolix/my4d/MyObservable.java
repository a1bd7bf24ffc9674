/*
 * Holds the latest Livemy4d and notifies registered observers each time setLivemy4d stores one,
 * even a null value.
 */
package net.talnolix.my4d;

import com.amplifyframework.datastore.generated.model.Livemy4d;

import java.util.Observable;

public class MyObservable extends Observable {

    private Livemy4d livemy4d;

    public Livemy4d getLivemy4d() {
        return livemy4d;
    }
    public void setLivemy4d(Livemy4d livemy4d) {
        this.livemy4d = livemy4d;
        setChanged();
        notifyObservers();
    }
}
