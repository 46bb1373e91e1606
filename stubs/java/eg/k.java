// Stand-in for RxJava's Scheduler (renamed eg.k); no members are called.
package eg;

public abstract class k {
}
