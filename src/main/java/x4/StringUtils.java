package x4;

/** Base of androidx.nemosofts.Nemosofts; it carries no state of its own. */
public abstract class StringUtils {
}
