/*
 * Consumer keyed by an integer type that casts its argument to ComponentDispatcher and, for every
 * type from 0 through 28 and any other value, only calls getClass on it. A non-ComponentDispatcher
 * argument fails the cast with ClassCastException, and a null one makes getClass throw
 * NullPointerException. The visible effect of invoke is therefore a type and null check, and the
 * type never changes the outcome.
 */
package playback;

import common.ListLoader;

public final class ActionConsumer implements ListLoader {
  /**
   * Selects a switch branch; all branches behave the same.
   */
  public final int type;

  public ActionConsumer(int type) {
    this.type = type;
  }

  @Override
  public final void invoke(Object obj) {
    // The cast runs before the switch, so a wrong argument type fails whatever the type is.
    ComponentDispatcher componentDispatcher = (ComponentDispatcher) obj;
    switch (this.type) {
      case 0:
        componentDispatcher.getClass();
        break;
      case 1:
        componentDispatcher.getClass();
        break;
      case 2:
        componentDispatcher.getClass();
        break;
      case 3:
        componentDispatcher.getClass();
        break;
      case 4:
        componentDispatcher.getClass();
        break;
      case 5:
        componentDispatcher.getClass();
        break;
      case 6:
        componentDispatcher.getClass();
        break;
      case 7:
        componentDispatcher.getClass();
        break;
      case 8:
        componentDispatcher.getClass();
        break;
      case 9:
        componentDispatcher.getClass();
        break;
      case 10:
        componentDispatcher.getClass();
        break;
      case 11:
        componentDispatcher.getClass();
        break;
      case 12:
        componentDispatcher.getClass();
        break;
      case 13:
        componentDispatcher.getClass();
        break;
      case 14:
        componentDispatcher.getClass();
        break;
      case 15:
        componentDispatcher.getClass();
        break;
      case 16:
        componentDispatcher.getClass();
        break;
      case 17:
        componentDispatcher.getClass();
        break;
      case 18:
        componentDispatcher.getClass();
        break;
      case 19:
        componentDispatcher.getClass();
        break;
      case 20:
        componentDispatcher.getClass();
        break;
      case 21:
        componentDispatcher.getClass();
        break;
      case 22:
        componentDispatcher.getClass();
        break;
      case 23:
        componentDispatcher.getClass();
        break;
      case 24:
        componentDispatcher.getClass();
        break;
      case 25:
        componentDispatcher.getClass();
        break;
      case 26:
        componentDispatcher.getClass();
        break;
      case 27:
        componentDispatcher.getClass();
        break;
      case 28:
        componentDispatcher.getClass();
        break;
      // Negative types and those above 28 come here, with the same effect as the numbered cases.
      default:
        componentDispatcher.getClass();
        break;
    }
  }
}
