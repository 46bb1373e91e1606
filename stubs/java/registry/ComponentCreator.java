// Stand-in for Firebase's ComponentFactory (renamed registry.ComponentCreator).
package registry;

import container.DialogHolder;

public interface ComponentCreator {
    Object create(DialogHolder container);
}
