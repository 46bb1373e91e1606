/*
 * Holds the info block of one VOD item as ten public strings, all set once by the single
 * constructor. The class is Serializable, so an instance can be written out and read back whole.
 */
package model;

import java.io.Serializable;

/**
 * The info block of a VOD item (get_vod_info).
 */
public class MovieInfo implements Serializable {

    public String tmdbId;
    public String name;
    public String imageUrl;
    public String releaseDate;
    public String episodeRunTime;
    public String youtubeTrailer;
    public String director;
    public String plot;
    public String genre;
    public String rating;

    /**
     * Arguments come in field order and each is stored unchanged. There is no parsing or null
     * check, so numeric-looking values such as rating stay text and a null argument stays null.
     */
    public MovieInfo(String tmdbId, String name, String imageUrl, String releaseDate, String episodeRunTime,
                     String youtubeTrailer, String director, String plot, String genre, String rating) {
        this.tmdbId = tmdbId;
        this.name = name;
        this.imageUrl = imageUrl;
        this.releaseDate = releaseDate;
        this.episodeRunTime = episodeRunTime;
        this.youtubeTrailer = youtubeTrailer;
        this.director = director;
        this.plot = plot;
        this.genre = genre;
        this.rating = rating;
    }
}
