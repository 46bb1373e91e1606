// Stand-in for an unidentified library's handle type returned by ContentHandleFactory.create.
package tasks;

public class TaskHandle {
}
