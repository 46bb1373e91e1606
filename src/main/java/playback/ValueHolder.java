/*
 * Holds one object and returns it from get whatever the DialogHolder is; invoke only casts its
 * argument to ComponentDispatcher and null-checks it.
 */
package playback;

import common.ListLoader;

import container.DialogHolder;

import providers.ValueProvider;

public final class ValueHolder implements ListLoader, ValueProvider {
  public final Object value;

  /**
   * Only the value is kept from this constructor's arguments.
   */
  public ValueHolder(EventTimeInfo eventTimeInfo, Object value, long time) {
    this.value = value;
  }

  public ValueHolder(Object value) {
    this.value = value;
  }

  @Override
  public Object get(DialogHolder dialogHolder) {
    return this.value;
  }

  @Override
  public void invoke(Object obj) {
    ((ComponentDispatcher) obj).getClass();
  }
}
