package app.storage2;

/* Marker interface. */
public interface Persistable {

}
