// Stand-in for Firebase's ComponentContainer (renamed container.DialogHolder): looks up the
// components a factory needs.
package container;

public interface DialogHolder {
    Object get(Class<?> type);
}
