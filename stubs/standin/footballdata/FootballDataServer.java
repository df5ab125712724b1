/*
 * Stand-in for the football-data.org v4 API (the real server can't be had here), for running and testing
 * the app. It serves the part of the API the app calls, each answer computed from a JSON data file:
 *
 *   GET /matches?date=yyyy-MM-dd                  {"matches":[..]} of that day (kick-off date in UTC; default
 *                                                 today), ordered by competition id, then kick-off
 *   GET /competitions/{id}/matches?season=YYYY    {"matches":[..]} of that competition and season, by kick-off
 *   GET /competitions/{id}/standings?season=YYYY  {"standings":[..]} one TOTAL table from the season's FINISHED
 *                                                 matches: 3/1/0 points, ordered by points, goal difference, goals for
 *   GET /competitions/{id}/scorers?season=YYYY    {"scorers":[..]} goals and assists per player counted from the
 *                                                 goals of the season's matches, ordered by goals, then assists
 *   GET /crests/.., /emblems/.. (a crest or emblem path named in the data file): a blank one-colour PNG
 *
 * season defaults to the current year. Unknown competitions and paths: 404 {"message":..,"errorCode":404};
 * a bad date or season: 400.
 *
 * Data file:
 *   {"competitions": [{"id": 2021, "name": "Premier League", "code": "PL", "type": "LEAGUE",
 *                      "emblem": "/emblems/PL.png", "area": {"id": 2072, "name": "England", "code": "ENG"}}],
 *    "teams": [{"id": 57, "name": "Arsenal FC", "shortName": "Arsenal", "tla": "ARS", "crest": "/crests/ARS.png"}],
 *    "matches": [{"id": 600117, "competition": 2021, "matchday": 5, "day": 0, "time": "17:30",
 *                 "status": "IN_PLAY", "home": 57, "away": 65, "score": [1, 1],
 *                 "goals": [{"minute": 15, "team": 57, "scorer": "Bukayo Saka", "scorerId": 7784,
 *                            "assist": "Martin Ødegaard", "assistId": 8004}]}]}
 * A match's kick-off is either "utcDate": "2026-12-10T19:45:00Z", or "day" (0 = today in UTC, -1 yesterday,
 * 1 tomorrow) with "time" (HH:mm, UTC). "season" (the year the season starts) may be left out: it is then the
 * current year. "score" is the full-time (or current) score, home then away, given for started matches only
 * (IN_PLAY, PAUSED, EXTRA_TIME, PENALTY_SHOOTOUT, FINISHED, AWARDED). "goals" may be left out; "assist"/"assistId"
 * are optional. A crest or emblem starting with "/" is a path on
 * this server; anything else is passed on as it is.
 *
 * Run: java standin.footballdata.FootballDataServer DATA_FILE [PORT]   (default port 8089, 0 = any free port)
 */
package standin.footballdata;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Reads the data file once and indexes competitions and teams by id. Each request is then answered
 * on a loopback HttpServer by filtering and sorting the raw matches and building JSON from
 * LinkedHashMaps, so keys keep their insertion order. Nothing is cached, so matches given by "day"
 * move with the clock on each request.
 */
public class FootballDataServer {

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    // The data file, as Gson reads it.
    static class Data {
        List<Competition> competitions = List.of();
        List<Team> teams = List.of();
        List<MatchData> matches = List.of();
    }

    static class Area {
        Integer id;
        String name;
        String code;
        String flag;
    }

    static class Competition {
        int id;
        String name;
        String code;
        String type;
        String emblem;
        Area area;
    }

    static class Team {
        int id;
        String name;
        String shortName;
        String tla;
        String crest;
    }

    static class MatchData {
        int id;
        int competition;
        Integer season;
        Integer matchday;
        String utcDate;
        Integer day;
        String time;
        String status;
        int home;
        int away;
        int[] score;
        List<Goal> goals;
    }

    static class Goal {
        int minute;
        int team;
        String scorer;
        Integer scorerId;
        String assist;
        Integer assistId;
    }

    // A team's line in a table, and a player's line in the scorers list.
    static class Row {
        final int team;
        int played, won, draw, lost, goalsFor, goalsAgainst;

        Row(int team) {
            this.team = team;
        }

        void add(int scored, int conceded) {
            played++;
            goalsFor += scored;
            goalsAgainst += conceded;
            if (scored > conceded) won++;
            else if (scored == conceded) draw++;
            else lost++;
        }

        int points() {
            return won * 3 + draw;
        }

        int difference() {
            return goalsFor - goalsAgainst;
        }
    }

    static class Scorer {
        final int id;
        final String name;
        int team, goals, assists;

        Scorer(int id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    static class BadRequest extends RuntimeException {
        BadRequest(String message) {
            super(message);
        }
    }

    private final Data data;
    private final Map<Integer, Competition> competitions = new HashMap<>();
    private final Map<Integer, Team> teams = new HashMap<>();
    private final Set<String> images = new HashSet<>();
    /**
     * Taken once at start-up and sent unchanged for every match, whereas the real API gives each
     * match its own lastUpdated.
     */
    private final String lastUpdated = Instant.now().truncatedTo(ChronoUnit.SECONDS).toString();
    private final HttpServer server;

    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: FootballDataServer DATA_FILE [PORT]");
            System.exit(2);
        }
        FootballDataServer server = start(args[0], args.length > 1 ? Integer.parseInt(args[1]) : 8089);
        System.out.println("listening on http://127.0.0.1:" + server.port() + "/");
    }

    public static FootballDataServer start(String dataFile, int port) throws IOException {
        Data data;
        try (Reader reader = Files.newBufferedReader(Path.of(dataFile), StandardCharsets.UTF_8)) {
            data = GSON.fromJson(reader, Data.class);
        }
        FootballDataServer server = new FootballDataServer(data, port);
        server.server.start();
        return server;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private FootballDataServer(Data data, int port) throws IOException {
        this.data = data;
        for (Competition c : data.competitions) {
            competitions.put(c.id, c);
            addImage(c.emblem);
        }
        for (Team t : data.teams) {
            teams.put(t.id, t);
            addImage(t.crest);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", this::handle);
    }

    private void addImage(String url) {
        if (url != null && url.startsWith("/")) images.add(url);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            String[] parts = path.substring(1).split("/");
            if (images.contains(path)) {
                sendPng(exchange, path);
            } else if (parts.length == 1 && parts[0].equals("matches")) {
                send(exchange, 200, Map.of("matches", matchesOfDay(date(query.get("date")))));
            } else if (parts.length == 3 && parts[0].equals("competitions") && competition(parts[1]) != null) {
                Competition competition = competition(parts[1]);
                int season = season(query.get("season"));
                switch (parts[2]) {
                    case "matches":
                        send(exchange, 200, Map.of("matches", seasonMatches(competition.id, season)));
                        break;
                    case "standings":
                        send(exchange, 200, Map.of("standings", standings(competition.id, season)));
                        break;
                    case "scorers":
                        send(exchange, 200, Map.of("scorers", scorers(competition.id, season)));
                        break;
                    default:
                        sendError(exchange, 404, "The resource you are looking for does not exist.");
                }
            } else {
                sendError(exchange, 404, "The resource you are looking for does not exist.");
            }
        } catch (BadRequest e) {
            sendError(exchange, 400, e.getMessage());
        }
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery == null) return query;
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    private static LocalDate date(String value) {
        if (value == null) return LocalDate.now(ZoneOffset.UTC);
        try {
            return LocalDate.parse(value);
        } catch (DateTimeParseException e) {
            throw new BadRequest("Invalid date: " + value + " (yyyy-MM-dd expected).");
        }
    }

    private static int season(String value) {
        if (value == null) return LocalDate.now(ZoneOffset.UTC).getYear();
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new BadRequest("Invalid season: " + value + " (a year expected).");
        }
    }

    private Competition competition(String id) {
        try {
            return competitions.get(Integer.parseInt(id));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Instant kickOff(MatchData m) {
        if (m.utcDate != null) return Instant.parse(m.utcDate);
        return LocalDate.now(ZoneOffset.UTC).plusDays(m.day).atTime(LocalTime.parse(m.time)).toInstant(ZoneOffset.UTC);
    }

    private static int seasonOf(MatchData m) {
        return m.season != null ? m.season : LocalDate.now(ZoneOffset.UTC).getYear();
    }

    private List<MatchData> matchesOf(int competition, int season) {
        List<MatchData> matches = new ArrayList<>();
        for (MatchData m : data.matches) {
            if (m.competition == competition && seasonOf(m) == season) matches.add(m);
        }
        matches.sort(Comparator.comparing(FootballDataServer::kickOff).thenComparingInt(m -> m.id));
        return matches;
    }

    private List<Map<String, Object>> matchesOfDay(LocalDate date) {
        List<MatchData> matches = new ArrayList<>();
        for (MatchData m : data.matches) {
            if (kickOff(m).atZone(ZoneOffset.UTC).toLocalDate().equals(date)) matches.add(m);
        }
        matches.sort(Comparator.comparingInt((MatchData m) -> m.competition)
                .thenComparing(FootballDataServer::kickOff).thenComparingInt(m -> m.id));
        List<Map<String, Object>> json = new ArrayList<>();
        for (MatchData m : matches) json.add(matchJson(m));
        return json;
    }

    private List<Map<String, Object>> seasonMatches(int competition, int season) {
        List<Map<String, Object>> json = new ArrayList<>();
        for (MatchData m : matchesOf(competition, season)) json.add(matchJson(m));
        return json;
    }

    private List<Map<String, Object>> standings(int competition, int season) {
        Map<Integer, Row> rows = new LinkedHashMap<>();
        for (MatchData m : matchesOf(competition, season)) {
            Row home = rows.computeIfAbsent(m.home, Row::new);
            Row away = rows.computeIfAbsent(m.away, Row::new);
            if (m.status.equals("FINISHED")) {
                home.add(m.score[0], m.score[1]);
                away.add(m.score[1], m.score[0]);
            }
        }
        if (rows.isEmpty()) return List.of();
        List<Row> sorted = new ArrayList<>(rows.values());
        sorted.sort(Comparator.comparingInt((Row r) -> -r.points()).thenComparingInt(r -> -r.difference())
                .thenComparingInt(r -> -r.goalsFor).thenComparing(r -> teams.get(r.team).name));
        List<Map<String, Object>> table = new ArrayList<>();
        for (Row r : sorted) {
            table.add(object("position", table.size() + 1, "team", teamJson(teams.get(r.team)),
                    "playedGames", r.played, "won", r.won, "draw", r.draw, "lost", r.lost, "points", r.points(),
                    "goalsFor", r.goalsFor, "goalsAgainst", r.goalsAgainst, "goalDifference", r.difference()));
        }
        // The real API can also return HOME and AWAY tables and a stage other than REGULAR_SEASON.
        // Here it is always a single TOTAL table with a null group.
        return List.of(object("stage", "REGULAR_SEASON", "type", "TOTAL", "group", null, "table", table));
    }

    private List<Map<String, Object>> scorers(int competition, int season) {
        Map<Integer, Scorer> players = new LinkedHashMap<>();
        for (MatchData m : matchesOf(competition, season)) {
            if (m.goals == null) continue;
            for (Goal g : m.goals) {
                Scorer scorer = players.computeIfAbsent(g.scorerId, id -> new Scorer(id, g.scorer));
                scorer.goals++;
                scorer.team = g.team;
                if (g.assistId != null) {
                    Scorer assist = players.computeIfAbsent(g.assistId, id -> new Scorer(id, g.assist));
                    assist.assists++;
                    assist.team = g.team;
                }
            }
        }
        List<Scorer> sorted = new ArrayList<>();
        for (Scorer s : players.values()) {
            if (s.goals > 0) sorted.add(s);
        }
        sorted.sort(Comparator.comparingInt((Scorer s) -> -s.goals).thenComparingInt(s -> -s.assists)
                .thenComparing(s -> s.name));
        List<Map<String, Object>> json = new ArrayList<>();
        for (Scorer s : sorted) {
            // The real API's scorer lines also carry playedMatches and penalties and fuller player
            // details; here there are only id and name, and assists become null when zero.
            json.add(object("player", object("id", s.id, "name", s.name), "team", teamJson(teams.get(s.team)),
                    "goals", s.goals, "assists", s.assists > 0 ? s.assists : null));
        }
        return json;
    }

    private Map<String, Object> matchJson(MatchData m) {
        Competition c = competitions.get(m.competition);
        return object("area", c.area,
                "competition", object("id", c.id, "name", c.name, "code", c.code, "type", c.type, "emblem", url(c.emblem)),
                "season", seasonJson(c.id, seasonOf(m)),
                "id", m.id,
                "utcDate", kickOff(m).toString(),
                "status", m.status,
                "matchday", m.matchday,
                "stage", "REGULAR_SEASON",
                "group", null,
                "lastUpdated", lastUpdated,
                "homeTeam", teamJson(teams.get(m.home)),
                "awayTeam", teamJson(teams.get(m.away)),
                "score", scoreJson(m),
                "odds", object("msg", "Activate Odds-Package in User-Panel to retrieve odds."),
                "referees", List.of());
    }

    private static Map<String, Object> seasonJson(int competition, int season) {
        // The season id and dates are made up rather than taken from the real API. Competition
        // 2021, season 2024 gives id 20212024 (2021 × 10000 + 2024), with a start of 2024-08-01
        // and an end of 2025-05-31.
        return object("id", competition * 10000 + season, "startDate", season + "-08-01", "endDate", (season + 1) + "-05-31");
    }

    private Map<String, Object> teamJson(Team t) {
        return object("id", t.id, "name", t.name, "shortName", t.shortName, "tla", t.tla, "crest", url(t.crest));
    }

    private static Map<String, Object> scoreJson(MatchData m) {
        Integer home = m.score != null ? m.score[0] : null;
        Integer away = m.score != null ? m.score[1] : null;
        // The real API's score also has winner, duration and halfTime. Here only fullTime is sent,
        // with both sides null when the data file gives no score.
        return object("fullTime", object("home", home, "away", away));
    }

    private String url(String value) {
        return value != null && value.startsWith("/") ? "http://127.0.0.1:" + port() + value : value;
    }

    private static Map<String, Object> object(Object... keysAndValues) {
        Map<String, Object> object = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) object.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return object;
    }

    private static void send(HttpExchange exchange, int status, Object body) throws IOException {
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void sendError(HttpExchange exchange, int status, String message) throws IOException {
        send(exchange, status, object("message", message, "errorCode", status));
    }

    private static void sendPng(HttpExchange exchange, String path) throws IOException {
        BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        int colour = path.hashCode() & 0xffffff;
        for (int y = 0; y < 48; y++) {
            for (int x = 0; x < 48; x++) image.setRGB(x, y, colour);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, png.size());
        try (OutputStream out = exchange.getResponseBody()) {
            png.writeTo(out);
        }
    }
}
