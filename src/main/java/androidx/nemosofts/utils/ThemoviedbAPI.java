package androidx.nemosofts.utils;

/** TMDB v3 endpoint URLs; the app fetches them with its bearer-token HTTP helper. */
public final class ThemoviedbAPI {

    private static final String BASE = "https://api.themoviedb.org/3/movie/";

    private ThemoviedbAPI() {
    }

    public static String getMovieCredits(String movieId) {
        // The movie id is put into the path as given, without encoding.
        return BASE + movieId + "/credits";
    }

    public static String getMovieImages(String movieId) {
        return BASE + movieId + "/images";
    }
}
