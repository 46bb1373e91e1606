// Local stand-in for the servers the app talks to and that can't be had here: an Xtream-style
// IPTV server (player_api.php, media URLs, timeshift, M3U playlists), the app's admin panel API,
// TMDB-style credits and images, and the speed-test file. It answers from the data folder it ships
// (stubs/server/data) and computes each reply from the request. Start it with
//   java stubs/server/server/LocalServer.java [port] [data folder]
// and point the app at it with the system property stubs.server=http://127.0.0.1:<port>.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class LocalServer {

    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneOffset.UTC);
    static final int PROGRAMME_SECONDS = 3600;

    final Path dataDir;
    final Map<String, Object> data;
    final HttpServer http;
    final List<Map<String, Object>> trials = new ArrayList<>();
    final List<Map<String, Object>> reports = new ArrayList<>();

    public LocalServer(int port, Path dataDir) throws IOException {
        this.dataDir = dataDir;
        this.data = Json.object(Json.parse(Files.readString(dataDir.resolve("catalog.json"))));
        this.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path dir = Path.of(args.length > 1 ? args[1] : "stubs/server/data");
        LocalServer server = new LocalServer(port, dir);
        server.start();
        System.out.println("local server on " + server.baseUrl());
    }

    public void start() {
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    void handle(HttpExchange ex) throws IOException {
        int status;
        try {
            Map<String, String> p = params(ex);
            String path = ex.getRequestURI().getPath();
            Reply reply = route(path, p, ex);
            status = reply.status;
            ex.getResponseHeaders().set("Content-Type", reply.type);
            ex.sendResponseHeaders(status, reply.body.length == 0 ? -1 : reply.body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(reply.body);
            }
        } catch (RuntimeException e) {
            status = 500;
            ex.sendResponseHeaders(500, -1);
        }
        System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + status);
        ex.close();
    }

    Reply route(String path, Map<String, String> p, HttpExchange ex) throws IOException {
        String[] seg = path.replaceAll("^/+", "").split("/");
        if (path.endsWith("player_api.php")) {
            return playerApi(p);
        }
        if (path.endsWith("panel_api.php") || path.equals("/api")) {
            return panel(p);
        }
        if (path.endsWith("get.php")) {
            Map<String, Object> user = user(p);
            return user == null ? Reply.text(401, "") : Reply.of(200, "audio/x-mpegurl", m3u(p).getBytes(StandardCharsets.UTF_8));
        }
        if (path.endsWith("streaming/timeshift.php")) {
            Map<String, Object> stream = find("live", "stream_id", p.get("stream"));
            boolean ok = user(p) != null && stream != null && Json.integer(stream.get("tv_archive")) == 1;
            // Any account with a stream whose tv_archive is 1 gets the same few packets here,
            // whatever start and duration the request asks for, whereas an Xtream server cuts the
            // reply from its recording of that window.
            return ok ? media("ts") : Reply.text(404, "");
        }
        if (path.equals("/uploads/1Mo.dat")) {
            return Reply.of(200, "application/octet-stream", new byte[1 << 20]);
        }
        if (path.endsWith(".ovpn")) {
            Reply config = file(seg[seg.length - 1]);
            return config.status == 200 ? Reply.of(200, "application/x-openvpn-profile", config.body) : config;
        }
        if (path.startsWith("/3/movie/") && seg.length == 4) {
            return tmdb(seg[2], seg[3]);
        }
        // The size segment after /t/p/ is dropped and only the last segment names the file, so
        // every size gets the same bytes, while TMDB's image host sends the picture scaled to the
        // size asked for.
        if (path.startsWith("/t/p/") || path.equals("/poster.png")) {
            return file(seg[seg.length - 1]);
        }
        if (seg.length >= 3) {
            // /live/u/p/id.ext, /movie/u/p/id.ext, /series/u/p/id.ext or the short /u/p/id form
            boolean typed = seg.length == 4;
            String kind = typed ? seg[0] : "live";
            Map<String, String> cred = Map.of("username", seg[typed ? 1 : 0], "password", seg[typed ? 2 : 1]);
            String name = seg[seg.length - 1];
            String id = name.contains(".") ? name.substring(0, name.indexOf('.')) : name;
            String ext = name.contains(".") ? name.substring(name.indexOf('.') + 1) : "ts";
            if (user(cred) != null && exists(kind, id)) {
                // The playlist always holds one ten-second segment and ends with EXT-X-ENDLIST,
                // even for live channels, so players treat it as a finished recording, where a
                // live Xtream HLS playlist keeps adding segments and has no end tag.
                return "m3u8".equals(ext) ? Reply.of(200, "application/vnd.apple.mpegurl",
                        ("#EXTM3U\n#EXT-X-TARGETDURATION:10\n#EXTINF:10,\n" + id + ".ts\n#EXT-X-ENDLIST\n").getBytes(StandardCharsets.UTF_8))
                        : media(ext);
            }
        }
        return Reply.text(404, "");
    }

    boolean exists(String kind, String id) {
        switch (kind) {
            case "live":
                return find("live", "stream_id", id) != null;
            case "movie":
                return find("movies", "stream_id", id) != null;
            case "series":
                for (Object s : Json.array(data.get("series"))) {
                    for (Map<String, Object> e : episodes(Json.object(s))) {
                        if (id.equals(String.valueOf(e.get("id")))) {
                            return true;
                        }
                    }
                }
                return false;
            default:
                return false;
        }
    }

    /** A few bytes of a transport stream (0x47 sync bytes), or of the given container. */
    static Reply media(String ext) {
        // Every stream, film and episode gets these same 752 bytes: four 188-byte transport
        // packets holding only the 0x47 sync byte and zeros, so a player can open the URL but
        // finds no audio or video, unlike the real media an Xtream server sends.
        byte[] bytes = new byte[188 * 4];
        for (int i = 0; i < bytes.length; i += 188) {
            bytes[i] = 0x47;
        }
        return Reply.of(200, "ts".equals(ext) ? "video/mp2t" : "video/" + ext, bytes);
    }

    Reply file(String name) throws IOException {
        Path f = dataDir.resolve(name).normalize();
        if (!f.startsWith(dataDir.normalize()) || !Files.isRegularFile(f)) {
            return Reply.text(404, "");
        }
        return Reply.of(200, "image/png", Files.readAllBytes(f));
    }

    // ---- player_api.php ----

    Reply playerApi(Map<String, String> p) {
        Map<String, Object> user = user(p);
        if (user == null) {
            Map<String, Object> denied = new LinkedHashMap<>();
            denied.put("user_info", Map.of("auth", 0));
            return Reply.json(denied);
        }
        String action = p.getOrDefault("action", "");
        String cat = p.get("category_id");
        switch (action) {
            case "":
                return Reply.json(login(user));
            case "get_live_categories":
                return Reply.json(data.get("live_categories"));
            case "get_vod_categories":
                return Reply.json(data.get("vod_categories"));
            case "get_series_categories":
                return Reply.json(data.get("series_categories"));
            case "get_live_streams":
                return Reply.json(list("live", cat, this::liveEntry));
            case "get_vod_streams":
                return Reply.json(list("movies", cat, this::movieEntry));
            case "get_series":
                return Reply.json(list("series", cat, this::seriesEntry));
            case "get_vod_info":
                return vodInfo(p.get("vod_id"));
            case "get_series_info":
                return seriesInfo(p.get("series_id"));
            case "get_short_epg":
            case "get_simple_data_table":
                return epg(p.get("stream_id"), "get_short_epg".equals(action), p.get("limit"));
            default:
                return Reply.json(List.of());
        }
    }

    Map<String, Object> login(Map<String, Object> user) {
        long now = Instant.now().getEpochSecond();
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("username", user.get("username"));
        info.put("password", user.get("password"));
        info.put("message", "");
        info.put("auth", 1);
        info.put("status", user.get("status"));
        info.put("exp_date", String.valueOf(now + Json.integer(user.get("exp_days")) * 86400L));
        info.put("is_trial", user.get("is_trial"));
        // active_cons is always "0" and created_at always a hundred days before now, for every
        // account, where an Xtream server reports the open connections and the account's own
        // creation time.
        info.put("active_cons", "0");
        info.put("created_at", String.valueOf(now - 86400L * 100));
        info.put("max_connections", String.valueOf(user.get("max_connections")));
        info.put("allowed_output_formats", List.of("m3u8", "ts"));
        Map<String, Object> server = new LinkedHashMap<>();
        server.put("url", "127.0.0.1");
        server.put("port", String.valueOf(http.getAddress().getPort()));
        server.put("https_port", "");
        server.put("server_protocol", "http");
        server.put("rtmp_port", "");
        server.put("timezone", "UTC");
        server.put("timestamp_now", now);
        server.put("time_now", STAMP.format(Instant.ofEpochSecond(now)));
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("user_info", info);
        reply.put("server_info", server);
        return reply;
    }

    interface Entry {
        Map<String, Object> of(Map<String, Object> item, int num);
    }

    List<Object> list(String key, String category, Entry entry) {
        List<Object> out = new ArrayList<>();
        for (Object o : Json.array(data.get(key))) {
            Map<String, Object> item = Json.object(o);
            if (category == null || category.isEmpty() || category.equals(item.get("category_id"))) {
                out.add(entry.of(item, out.size() + 1));
            }
        }
        return out;
    }

    String image(Object id) {
        return baseUrl() + "/poster.png?id=" + id;
    }

    Map<String, Object> liveEntry(Map<String, Object> s, int num) {
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("num", num);
        e.put("name", s.get("name"));
        e.put("stream_type", s.get("stream_type"));
        e.put("stream_id", s.get("stream_id"));
        // Every icon URL points at /poster.png with the id as a query; route matches on the path
        // alone, so all channels, films and series show the one image, unlike a real server's
        // per-item logos.
        e.put("stream_icon", image(s.get("stream_id")));
        e.put("epg_channel_id", "ch" + s.get("stream_id"));
        // "added" (and last_modified for series) is the same fixed timestamp for every item, not
        // the time each one joined the catalogue.
        e.put("added", "1700000000");
        e.put("category_id", s.get("category_id"));
        e.put("custom_sid", "");
        e.put("tv_archive", s.get("tv_archive"));
        e.put("direct_source", "");
        e.put("tv_archive_duration", s.get("tv_archive_duration"));
        return e;
    }

    Map<String, Object> movieEntry(Map<String, Object> m, int num) {
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("num", num);
        e.put("name", m.get("name"));
        e.put("stream_type", "movie");
        e.put("stream_id", m.get("stream_id"));
        e.put("stream_icon", image(m.get("stream_id")));
        e.put("rating", m.get("rating"));
        e.put("rating_5based", Double.parseDouble(String.valueOf(m.get("rating"))) / 2);
        e.put("added", "1700000000");
        e.put("category_id", m.get("category_id"));
        e.put("container_extension", m.get("container_extension"));
        e.put("custom_sid", "");
        e.put("direct_source", "");
        return e;
    }

    Map<String, Object> seriesEntry(Map<String, Object> s, int num) {
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("num", num);
        e.put("name", s.get("name"));
        e.put("series_id", s.get("series_id"));
        e.put("cover", image(s.get("series_id")));
        e.put("plot", s.get("plot"));
        e.put("cast", s.get("cast"));
        e.put("director", s.get("director"));
        e.put("genre", s.get("genre"));
        e.put("releaseDate", s.get("releaseDate"));
        e.put("last_modified", "1700000000");
        e.put("rating", s.get("rating"));
        e.put("backdrop_path", List.of(image(s.get("series_id"))));
        e.put("youtube_trailer", s.getOrDefault("youtube_trailer", ""));
        e.put("episode_run_time", "45");
        e.put("category_id", s.get("category_id"));
        return e;
    }

    Reply vodInfo(String id) {
        Map<String, Object> m = find("movies", "stream_id", id);
        if (m == null) {
            return Reply.json(List.of());
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("tmdb_id", m.get("tmdb_id"));
        info.put("name", m.get("name"));
        info.put("movie_image", image(m.get("stream_id")));
        info.put("release_date", m.get("release_date"));
        info.put("episode_run_time", m.get("duration"));
        info.put("duration", m.get("duration"));
        info.put("youtube_trailer", m.get("youtube_trailer"));
        info.put("director", m.get("director"));
        info.put("cast", m.get("cast"));
        info.put("actors", m.get("cast"));
        info.put("plot", m.get("plot"));
        info.put("description", m.get("plot"));
        info.put("genre", m.get("genre"));
        info.put("rating", m.get("rating"));
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("info", info);
        reply.put("movie_data", movieEntry(m, 1));
        return Reply.json(reply);
    }

    List<Map<String, Object>> episodes(Map<String, Object> s) {
        List<Map<String, Object>> out = new ArrayList<>();
        int seasons = Json.integer(s.get("seasons"));
        int per = Json.integer(s.get("episodes_per_season"));
        int seriesId = Json.integer(s.get("series_id"));
        for (int season = 1; season <= seasons; season++) {
            for (int n = 1; n <= per; n++) {
                Map<String, Object> e = new LinkedHashMap<>();
                // Episodes are made up from the series' seasons and episodes_per_season counts
                // instead of a stored list; the id packs series, season and number, so series 7,
                // season 2, episode 3 gets "723", which exists() and the /series/ URLs look up the
                // same way.
                e.put("id", String.valueOf(seriesId * 100 + season * 10 + n));
                e.put("episode_num", n);
                e.put("title", s.get("name") + " S" + season + "E" + n);
                e.put("container_extension", "mp4");
                Map<String, Object> info = new LinkedHashMap<>();
                info.put("movie_image", image(seriesId));
                info.put("plot", "Episode " + n + " of season " + season + ".");
                info.put("duration_secs", 2700);
                info.put("duration", "00:45:00");
                info.put("rating", s.get("rating"));
                e.put("info", info);
                e.put("custom_sid", "");
                e.put("added", "1700000000");
                e.put("season", season);
                e.put("direct_source", "");
                out.add(e);
            }
        }
        return out;
    }

    Reply seriesInfo(String id) {
        Map<String, Object> s = find("series", "series_id", id);
        if (s == null) {
            return Reply.json(List.of());
        }
        List<Object> seasons = new ArrayList<>();
        Map<String, Object> bySeason = new LinkedHashMap<>();
        for (Map<String, Object> e : episodes(s)) {
            String key = String.valueOf(e.get("season"));
            if (!bySeason.containsKey(key)) {
                bySeason.put(key, new ArrayList<>());
                Map<String, Object> season = new LinkedHashMap<>();
                season.put("air_date", s.get("releaseDate"));
                season.put("episode_count", s.get("episodes_per_season"));
                season.put("id", key);
                season.put("name", "Season " + key);
                season.put("overview", "");
                season.put("season_number", Integer.parseInt(key));
                season.put("cover", image(s.get("series_id")));
                seasons.add(season);
            }
            Json.array(bySeason.get(key)).add(e);
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("seasons", seasons);
        reply.put("info", seriesEntry(s, 1));
        reply.put("episodes", bySeason);
        return Reply.json(reply);
    }

    /** Hour-long programmes around now: the short EPG from now on, the table from the archive window. */
    Reply epg(String streamId, boolean shortEpg, String limit) {
        Map<String, Object> s = find("live", "stream_id", streamId);
        List<Object> out = new ArrayList<>();
        if (s != null) {
            List<Object> titles = Json.array(data.get("epg"));
            long now = Instant.now().getEpochSecond();
            // Instead of a real guide, the EPG is a run of back-to-back hour slots aligned to the
            // hour in UTC; current is the start of the slot now playing.
            long current = now - now % PROGRAMME_SECONDS;
            int archiveHours = Json.integer(s.get("tv_archive")) == 1 ? Json.integer(s.get("tv_archive_duration")) * 24 : 0;
            long from = shortEpg ? current : current - (long) Math.max(archiveHours, 2) * PROGRAMME_SECONDS;
            // The short EPG gives limit slots (4 if absent) from the current one; the table goes
            // back over the archive, tv_archive_duration days times 24 hours, or 2 hours with no
            // archive, and adds 4 slots. With 3 days that is 72 + 4 = 76 slots; without an
            // archive, 2 + 4 = 6.
            int count = shortEpg ? (limit == null || limit.isEmpty() ? 4 : Integer.parseInt(limit)) : (int) ((current - from) / PROGRAMME_SECONDS) + 4;
            for (int i = 0; i < count; i++) {
                long start = from + (long) i * PROGRAMME_SECONDS;
                long stop = start + PROGRAMME_SECONDS;
                // Titles cycle through the data file's epg list by hour number since the epoch: a
                // slot at 1700002800 is hour 472223, and with five titles it takes index 472223 %
                // 5 = 3, so every channel shows the same titles at the same hour.
                String title = String.valueOf(titles.get((int) ((start / PROGRAMME_SECONDS) % titles.size())));
                Map<String, Object> e = new LinkedHashMap<>();
                e.put("id", String.valueOf(start / PROGRAMME_SECONDS));
                e.put("epg_id", "1");
                e.put("title", b64(title));
                e.put("lang", "en");
                e.put("start", STAMP.format(Instant.ofEpochSecond(start)));
                e.put("end", STAMP.format(Instant.ofEpochSecond(stop)));
                e.put("description", b64(title + " on " + s.get("name")));
                e.put("channel_id", "ch" + s.get("stream_id"));
                e.put("start_timestamp", String.valueOf(start));
                e.put("stop_timestamp", String.valueOf(stop));
                if (!shortEpg) {
                    e.put("now_playing", start <= now && now < stop ? 1 : 0);
                    e.put("has_archive", stop <= now && start >= now - archiveHours * 3600L ? 1 : 0);
                }
                out.add(e);
            }
        }
        return Reply.json(Map.of("epg_listings", out));
    }

    String m3u(Map<String, String> p) {
        String u = p.get("username");
        String pw = p.get("password");
        StringBuilder sb = new StringBuilder("#EXTM3U\n");
        Map<String, String> groups = new LinkedHashMap<>();
        for (String key : new String[]{"live_categories", "vod_categories"}) {
            for (Object c : Json.array(data.get(key))) {
                groups.put(String.valueOf(Json.object(c).get("category_id")), String.valueOf(Json.object(c).get("category_name")));
            }
        }
        for (Object o : Json.array(data.get("live"))) {
            Map<String, Object> s = Json.object(o);
            sb.append("#EXTINF:-1 tvg-id=\"ch").append(s.get("stream_id")).append("\" tvg-name=\"").append(s.get("name"))
                    .append("\" tvg-logo=\"").append(image(s.get("stream_id"))).append("\" group-title=\"")
                    .append(groups.get(String.valueOf(s.get("category_id")))).append("\",").append(s.get("name")).append('\n')
                    .append(baseUrl()).append("/live/").append(u).append('/').append(pw).append('/').append(s.get("stream_id")).append(".ts\n");
        }
        for (Object o : Json.array(data.get("movies"))) {
            Map<String, Object> m = Json.object(o);
            sb.append("#EXTINF:-1 tvg-name=\"").append(m.get("name")).append("\" tvg-logo=\"").append(image(m.get("stream_id")))
                    .append("\" group-title=\"").append(groups.get(String.valueOf(m.get("category_id")))).append("\",").append(m.get("name")).append('\n')
                    .append(baseUrl()).append("/movie/").append(u).append('/').append(pw).append('/').append(m.get("stream_id"))
                    .append('.').append(m.get("container_extension")).append('\n');
        }
        return sb.toString();
    }

    // ---- panel api: data = Base64 of a JSON object with helper_name ----

    Reply panel(Map<String, String> p) {
        Map<String, Object> req;
        try {
            req = Json.object(Json.parse(new String(Base64.getDecoder().decode(p.getOrDefault("data", "").trim()), StandardCharsets.UTF_8)));
        } catch (RuntimeException e) {
            return Reply.json(Map.of("NEMOSOFTS_APP", List.of(msg("0", "Invalid request"))));
        }
        Map<String, Object> panel = Json.object(data.get("panel"));
        String helper = String.valueOf(req.get("helper_name"));
        List<Object> items = new ArrayList<>();
        switch (helper) {
            case "app_details": {
                Map<String, Object> app = new LinkedHashMap<>(Json.object(panel.get("app")));
                app.put("xui_dns", selfDns(panel.get("xui_dns")));
                app.put("stream_dns", selfDns(panel.get("stream_dns")));
                app.put("notifications", panel.get("notifications"));
                app.put("blacklist", panel.get("blacklist"));
                items.add(app);
                break;
            }
            case "get_device_user":
            case "get_activation_code": {
                String key = "get_device_user".equals(helper) ? "device_id" : "activation_code";
                Map<String, Object> found = null;
                for (Object o : Json.array(panel.get("device_users"))) {
                    if (String.valueOf(Json.object(o).get(key)).equals(String.valueOf(req.get(key)))) {
                        found = new LinkedHashMap<>(Json.object(o));
                    }
                }
                if (found == null) {
                    items.add(msg("0", "get_device_user".equals(helper) ? "Device not registered" : "Invalid activation code"));
                } else {
                    found.put("dns_base", baseUrl());
                    items.add(found);
                }
                break;
            }
            case "get_poster": {
                Object posters = Json.object(panel.get("posters")).get(String.valueOf(req.get("poster_type")));
                if (posters == null) {
                    items.add(msg("0", "No posters"));
                } else {
                    for (Object name : Json.array(posters)) {
                        items.add(Map.of("poster_image", baseUrl() + "/" + name));
                    }
                }
                break;
            }
            case "get_trial":
            case "add_trial": {
                Map<String, Object> trial = null;
                for (Map<String, Object> t : trials) {
                    if (String.valueOf(t.get("device_id")).equals(String.valueOf(req.get("device_id")))) {
                        trial = t;
                    }
                }
                if ("get_trial".equals(helper)) {
                    items.add(trial == null ? msg("2", "No trial for this device") : msg("1", "Trial: " + trial.get("user_name") + " / " + trial.get("user_pass")));
                } else if (trial != null) {
                    items.add(msg("0", "A trial was already made for this device"));
                } else {
                    Map<String, Object> t = new LinkedHashMap<>();
                    t.put("device_id", req.get("device_id"));
                    t.put("user_name", "trial" + (trials.size() + 1));
                    t.put("user_pass", Long.toString(Math.abs(String.valueOf(req.get("device_id")).hashCode()), 36));
                    trials.add(t);
                    items.add(msg("1", "Trial made: " + t.get("user_name") + " / " + t.get("user_pass")));
                }
                break;
            }
            case "post_report":
                if (find("users", "username", String.valueOf(req.get("user_name"))) == null) {
                    items.add(msg("0", "Login first"));
                } else {
                    reports.add(req);
                    System.out.println("report from " + req.get("user_name") + ": " + req.get("report_title") + ": " + req.get("report_msg"));
                    items.add(msg("1", "Report sent"));
                }
                break;
            default:
                items.add(msg("0", "Unknown helper " + helper));
        }
        return Reply.json(Map.of("NEMOSOFTS_APP", items));
    }

    List<Object> selfDns(Object list) {
        List<Object> out = new ArrayList<>();
        for (Object o : Json.array(list)) {
            Map<String, Object> d = new LinkedHashMap<>(Json.object(o));
            if ("SELF".equals(d.get("dns_base"))) {
                d.put("dns_base", baseUrl());
            }
            out.add(d);
        }
        return out;
    }

    static Map<String, Object> msg(String success, String text) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("success", success);
        m.put("MSG", text);
        return m;
    }

    // ---- TMDB-style /3/movie/<id>/credits and /images ----

    Reply tmdb(String id, String what) {
        // No api_key is asked for or checked, whereas TMDB answers 401 to a request without a
        // valid key; a movie id not in the data file's tmdb map gives a 404.
        Map<String, Object> movie = Json.object(Json.object(data.get("tmdb")).get(id));
        if (movie == null) {
            // TMDB's own not-found body also carries a numeric status_code, which this reply
            // leaves out.
            return Reply.json(Map.of("success", false, "status_message", "The resource you requested could not be found."), 404);
        }
        if ("credits".equals(what)) {
            return Reply.json(Map.of("id", Integer.parseInt(id), "cast", movie.get("cast")));
        }
        if ("images".equals(what)) {
            // posters is always empty here, while TMDB fills it with the movie's posters next to
            // the backdrops.
            return Reply.json(Map.of("id", Integer.parseInt(id), "backdrops", movie.get("backdrops"), "posters", List.of()));
        }
        return Reply.text(404, "");
    }

    // ---- helpers ----

    Map<String, Object> user(Map<String, String> p) {
        for (Object o : Json.array(data.get("users"))) {
            Map<String, Object> u = Json.object(o);
            if (u.get("username").equals(p.get("username")) && u.get("password").equals(p.get("password"))) {
                return u;
            }
        }
        return null;
    }

    Map<String, Object> find(String key, String idKey, String id) {
        for (Object o : Json.array(data.get(key))) {
            if (String.valueOf(Json.object(o).get(idKey)).equals(id)) {
                return Json.object(o);
            }
        }
        return null;
    }

    static String b64(String s) {
        return Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8));
    }

    /** Query parameters plus the fields of a url-encoded or multipart body. */
    static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new LinkedHashMap<>();
        form(ex.getRequestURI().getRawQuery(), p);
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        String text = new String(body, StandardCharsets.UTF_8);
        if (type != null && type.startsWith("multipart/") && type.contains("boundary=")) {
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
            for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
                int nameAt = part.indexOf("name=\"");
                int bodyAt = part.indexOf("\r\n\r\n");
                if (nameAt >= 0 && bodyAt > nameAt) {
                    String name = part.substring(nameAt + 6, part.indexOf('"', nameAt + 6));
                    String value = part.substring(bodyAt + 4);
                    p.put(name, value.endsWith("\r\n") ? value.substring(0, value.length() - 2) : value);
                }
            }
        } else {
            form(text, p);
        }
        return p;
    }

    static void form(String raw, Map<String, String> p) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            p.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    record Reply(int status, String type, byte[] body) {
        static Reply of(int status, String type, byte[] body) {
            return new Reply(status, type, body);
        }

        static Reply text(int status, String text) {
            return new Reply(status, "text/plain", text.getBytes(StandardCharsets.UTF_8));
        }

        static Reply json(Object value) {
            return json(value, 200);
        }

        static Reply json(Object value, int status) {
            return new Reply(status, "application/json", Json.write(value).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Just enough JSON for the data file and the replies. */
    static final class Json {
        final String s;
        int i;

        Json(String s) {
            this.s = s;
        }

        static Object parse(String text) {
            Json j = new Json(text);
            Object v = j.value();
            j.space();
            if (j.i != text.length()) {
                throw new IllegalArgumentException("trailing data at " + j.i);
            }
            return v;
        }

        @SuppressWarnings("unchecked")
        static Map<String, Object> object(Object o) {
            return (Map<String, Object>) o;
        }

        @SuppressWarnings("unchecked")
        static List<Object> array(Object o) {
            return (List<Object>) o;
        }

        static int integer(Object o) {
            return o instanceof Number n ? n.intValue() : Integer.parseInt(String.valueOf(o));
        }

        void space() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) {
                i++;
            }
        }

        Object value() {
            space();
            char c = s.charAt(i);
            if (c == '{') {
                Map<String, Object> m = new LinkedHashMap<>();
                i++;
                space();
                if (s.charAt(i) == '}') {
                    i++;
                    return m;
                }
                while (true) {
                    space();
                    String k = string();
                    space();
                    i++; // ':'
                    m.put(k, value());
                    space();
                    if (s.charAt(i++) == '}') {
                        return m;
                    }
                }
            }
            if (c == '[') {
                List<Object> l = new ArrayList<>();
                i++;
                space();
                if (s.charAt(i) == ']') {
                    i++;
                    return l;
                }
                while (true) {
                    l.add(value());
                    space();
                    if (s.charAt(i++) == ']') {
                        return l;
                    }
                }
            }
            if (c == '"') {
                return string();
            }
            for (String word : new String[]{"true", "false", "null"}) {
                if (s.startsWith(word, i)) {
                    i += word.length();
                    return "null".equals(word) ? null : Boolean.valueOf(word);
                }
            }
            int start = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) {
                i++;
            }
            String num = s.substring(start, i);
            if (num.isEmpty()) {
                throw new IllegalArgumentException("bad JSON at " + start);
            }
            return num.matches("-?\\d+") ? (Object) Long.parseLong(num) : (Object) Double.parseDouble(num);
        }

        String string() {
            if (s.charAt(i) != '"') {
                throw new IllegalArgumentException("string expected at " + i);
            }
            StringBuilder b = new StringBuilder();
            i++;
            while (s.charAt(i) != '"') {
                char c = s.charAt(i++);
                if (c == '\\') {
                    char e = s.charAt(i++);
                    switch (e) {
                        case 'n' -> b.append('\n');
                        case 't' -> b.append('\t');
                        case 'r' -> b.append('\r');
                        case 'b' -> b.append('\b');
                        case 'f' -> b.append('\f');
                        case 'u' -> {
                            b.append((char) Integer.parseInt(s.substring(i, i + 4), 16));
                            i += 4;
                        }
                        default -> b.append(e);
                    }
                } else {
                    b.append(c);
                }
            }
            i++;
            return b.toString();
        }

        static String write(Object v) {
            StringBuilder b = new StringBuilder();
            write(v, b);
            return b.toString();
        }

        static void write(Object v, StringBuilder b) {
            if (v == null) {
                b.append("null");
            } else if (v instanceof Map<?, ?> m) {
                b.append('{');
                boolean first = true;
                for (Map.Entry<?, ?> e : m.entrySet()) {
                    if (!first) {
                        b.append(',');
                    }
                    first = false;
                    write(String.valueOf(e.getKey()), b);
                    b.append(':');
                    write(e.getValue(), b);
                }
                b.append('}');
            } else if (v instanceof List<?> l) {
                b.append('[');
                for (int k = 0; k < l.size(); k++) {
                    if (k > 0) {
                        b.append(',');
                    }
                    write(l.get(k), b);
                }
                b.append(']');
            } else if (v instanceof Number || v instanceof Boolean) {
                b.append(v);
            } else {
                b.append('"');
                for (char c : v.toString().toCharArray()) {
                    if (c == '"' || c == '\\') {
                        b.append('\\').append(c);
                    } else if (c < 0x20) {
                        b.append(String.format("\\u%04x", (int) c));
                    } else {
                        b.append(c);
                    }
                }
                b.append('"');
            }
        }
    }
}
