package mapping;

/** Multi-screen slot (1 to 4) to the index of its filter result launcher (0 to 3); -1 otherwise. */
public final class ResultMapper {

    private ResultMapper() {
    }

    /**
     * Any slot outside 1 to 4, including 0 and negatives, gives -1.
     */
    public static int map(int screenId) {
        return screenId >= 1 && screenId <= 4 ? screenId - 1 : -1;
    }
}
