// Stand-in for the app's REST server (not part of the app): one well's drilling timeline, from which
// every depth, parameter value, activity, survey, trip row and pipe tally the server answers is computed.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Well {
    /** Sample spacing of time series, seconds. */
    static final long STEP = 10;
    /** Stand length, feet (surveys and block position). */
    static final double STAND = 93;

    /** A stationary stretch: a trip (trip != null) or a rig event; epoch seconds. */
    record Stop(long start, long end, String code, String comment, JsonObject trip) { }

    /** The rig at one moment. */
    record State(long t, double hole, double bit, boolean drilling, boolean tripping, String code) { }

    /** One stretch of the activity history. */
    record Segment(long start, long end, String code, String comment) { }

    final JsonObject seed;
    final int id;
    final ZoneId zone;
    final long start;
    private final long fixedEnd;
    final double rop, td, kop, build, maxInc, azi0;
    final List<Stop> stops = new ArrayList<>();

    Well(JsonObject seed, long serverStart) {
        this.seed = seed;
        id = seed.get("id").getAsInt();
        zone = ZoneId.of(seed.get("timeZone").getAsString());
        start = align(serverStart - (long) (num(seed, "startDaysAgo", 0) * 86400));
        fixedEnd = seed.has("days") ? start + (long) (num(seed, "days", 0) * 86400) : -1;
        rop = num(seed, "rop", 50);
        td = num(seed, "td", 10000);
        kop = num(seed, "kop", 99999);
        build = num(seed, "build", 0);
        maxInc = num(seed, "maxInc", 90);
        azi0 = num(seed, "azi0", 0);
        for (JsonElement e : seed.getAsJsonArray("trips")) {
            JsonObject trip = e.getAsJsonObject();
            stops.add(stop(trip, "6", "Trip " + trip.get("tripNumber").getAsInt(), trip));
        }
        for (JsonElement e : seed.getAsJsonArray("events")) {
            JsonObject ev = e.getAsJsonObject();
            stops.add(stop(ev, ev.get("code").getAsString(), ev.get("comment").getAsString(), null));
        }
        stops.sort(Comparator.comparingLong(Stop::start));
    }

    private Stop stop(JsonObject o, String code, String comment, JsonObject trip) {
        long s = start + (long) (o.get("startHour").getAsDouble() * 3600);
        return new Stop(s, s + (long) (o.get("hours").getAsDouble() * 3600), code, comment, trip);
    }

    static double num(JsonObject o, String key, double dflt) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsDouble() : dflt;
    }

    static long align(long t) {
        return Math.floorDiv(t, STEP) * STEP;
    }

    boolean active() {
        return fixedEnd < 0;
    }

    /** Last moment with data: now for an active well, else the fixed end. */
    long end() {
        return active() ? align(Instant.now().getEpochSecond()) : fixedEnd;
    }

    String iso(long t) {
        return OffsetDateTime.ofInstant(Instant.ofEpochSecond(t), zone).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
    }

    /** Hole depth: the rate of penetration over the time spent outside trips and events, up to TD. */
    double hole(long t) {
        t = Math.max(start, Math.min(t, end()));
        long still = 0;
        for (Stop s : stops) {
            still += Math.max(0, Math.min(t, s.end) - s.start);
        }
        return Math.min(td, rop * (t - start - still) / 3600.0);
    }

    State state(long t) {
        t = Math.max(start, Math.min(t, end()));
        double hole = hole(t);
        for (Stop s : stops) {
            if (t >= s.start && t < s.end) {
                if (s.trip != null) {
                    // a round trip: the bit comes out of the hole and goes back to bottom
                    double frac = (double) (t - s.start) / (s.end - s.start);
                    return new State(t, hole, hole * Math.abs(1 - 2 * frac), false, true, s.code);
                }
                return new State(t, hole, Math.max(0, hole - 30), false, false, s.code);
            }
        }
        boolean drilling = hole < td;
        return new State(t, hole, drilling ? hole : Math.max(0, hole - 30), drilling, false, drilling ? "2" : "5");
    }

    /** First moment the hole reached depth d, or -1 if it has not. */
    long timeAtDepth(double d) {
        long lo = start, hi = end();
        if (hole(hi) < d) {
            return -1;
        }
        while (hi - lo > 1) {
            long mid = (lo + hi) >>> 1;
            if (hole(mid) >= d) {
                hi = mid;
            } else {
                lo = mid;
            }
        }
        return hole(lo) >= d ? lo : hi;
    }

    double inclination(double d) {
        return d < kop ? 0.4 + 0.3 * Math.sin(d / 700) : Math.min(maxInc, 0.4 + (d - kop) * build / 100);
    }

    double azimuth(double d) {
        return ((azi0 + 8 * Math.sin(d / 1300)) % 360 + 360) % 360;
    }

    /** Deterministic noise in [-1, 1] for a key. */
    static double noise(long key) {
        long z = key * 0x9E3779B97F4A7C15L + 0x632BE59BD9B4E5BL;
        z = (z ^ (z >>> 30)) * 0xBF58476D1CE4E5B9L;
        z = (z ^ (z >>> 27)) * 0x94D049BB133111EBL;
        z ^= z >>> 31;
        return (z >>> 11) * 0x1.0p-53 * 2 - 1;
    }

    /** Value of a parameter (its "curve" object) at a state; depth-indexed curves read the bit depth. */
    double value(JsonObject param, State s) {
        JsonObject c = param.getAsJsonObject("curve");
        long key = s.t * 131 + param.get("id").getAsInt() * 7919L + id;
        double n = noise(key) * num(c, "noise", 0);
        switch (c.get("kind").getAsString()) {
            case "holeDepth": return s.hole;
            case "bitDepth": return s.bit;
            case "lagDepth": return Math.max(0, s.hole - num(c, "lag", 60));
            case "blockPosition":
                return s.drilling ? STAND - s.hole % STAND : s.tripping ? (s.t % 180) / 180.0 * STAND : 60;
            case "rop": return s.drilling ? Math.max(0, rop * (1 + 0.2 * Math.sin(2 * Math.PI * s.t / 5400)) + n) : 0;
            case "time":
                if (!s.drilling && c.has("idle")) {
                    return num(c, "idle", 0) + (num(c, "idle", 0) == 0 ? 0 : n);
                }
                return num(c, "base", 0) + num(c, "amp", 0) * Math.sin(2 * Math.PI * s.t / num(c, "period", 3600) + id) + n;
            case "depth": return Math.max(0, interpolate(c.getAsJsonArray("points"), s.bit) + n);
            case "inclination": return inclination(s.bit);
            case "azimuth": return azimuth(s.bit);
            case "toolface": return ((s.t * num(c, "rate", 0.2) + num(c, "phase", 0) + 15 * noise(key)) % 360 + 360) % 360;
            case "onBottom": return s.drilling ? 1 : 0;
            case "inSlips": return s.tripping && (s.t / 90) % 3 == 0 ? 1 : 0;
            default: return 0;
        }
    }

    static double interpolate(JsonArray points, double x) {
        JsonArray prev = points.get(0).getAsJsonArray();
        for (JsonElement e : points) {
            JsonArray p = e.getAsJsonArray();
            double x1 = p.get(0).getAsDouble();
            if (x <= x1) {
                double x0 = prev.get(0).getAsDouble(), y0 = prev.get(1).getAsDouble();
                return x1 == x0 ? y0 : y0 + (p.get(1).getAsDouble() - y0) * (x - x0) / (x1 - x0);
            }
            prev = p;
        }
        return prev.get(1).getAsDouble();
    }

    static String format(double v, int precision) {
        return precision <= 0 ? Long.toString(Math.round(v)) : String.format(Locale.ROOT, "%." + precision + "f", v);
    }

    /** Activity history from start to end: trips and events, drilling between them, circulating once at TD. */
    List<Segment> segments() {
        List<Segment> out = new ArrayList<>();
        long end = end(), t = start, tdAt = timeAtDepth(td);
        for (Stop s : stops) {
            if (s.start >= end) {
                break;
            }
            gap(out, t, s.start, tdAt);
            out.add(new Segment(s.start, Math.min(s.end, end), s.code, s.comment));
            t = s.end;
        }
        gap(out, t, end, tdAt);
        return out;
    }

    private static void gap(List<Segment> out, long from, long to, long tdAt) {
        if (tdAt >= 0 && tdAt < to) {
            if (tdAt > from) {
                out.add(new Segment(from, tdAt, "2", "Drilled ahead"));
            }
            from = Math.max(from, tdAt);
            if (to > from) {
                out.add(new Segment(from, to, "5", "At TD, circulating"));
            }
        } else if (to > from) {
            out.add(new Segment(from, to, "2", "Drilled ahead"));
        }
    }

    /** Surveys every stand from the first stand to the current hole depth. */
    List<JsonObject> surveys(JsonObject gtf, JsonObject mtf) {
        List<JsonObject> out = new ArrayList<>();
        double max = hole(end());
        for (double d = STAND; d <= max; d += STAND) {
            State s = state(timeAtDepth(d));
            JsonObject o = new JsonObject();
            o.addProperty("masterWellId", id);
            o.addProperty("timestamp", iso(s.t));
            o.addProperty("surveyDepth", d);
            o.addProperty("azimuth", round(azimuth(d), 2));
            o.addProperty("inclination", round(inclination(d), 2));
            o.addProperty("gravityToolFaceField", round(value(gtf, s), 1));
            o.addProperty("magneticToolFaceField", round(value(mtf, s), 1));
            out.add(o);
        }
        return out;
    }

    static double round(double v, int digits) {
        double f = Math.pow(10, digits);
        return Math.round(v * f) / f;
    }

    static final String[] TANK_HEADERS = {"Time", "Fill Number", "Bit Depth (ft)", "Flow Out (%)", "Flow Out",
        "Active PVT (BBL)", "Trip Tank 1 (BBL)", "Trip Tank 2 (BBL)", "Trip Tank 1 G/L -D (BBL)", "Trip Tank 2 G/L -D (BBL)",
        "Fill BLS (BBL)", "Fill BLS Exp. (BBL)", "Total Fill BLS (BBL)", "Fill BLS Difference (BBL)", "Total Fill BLS Exp. (BBL)"};
    static final String[] STROKE_HEADERS = {"Time", "Fill Number", "Bit Depth (ft)", "Flow Out (%)", "Flow Out",
        "Active PVT (BBL)", "Strokes For Fill ()", "Total Fill BLS (BBL)"};

    /**
     * Trip sheet rows: 24 fills over the trip; the expected fill is the pipe displacement over the
     * bit travel, the measured fill deviates a little, and the trip tanks drop by what was measured.
     */
    JsonObject tripDetails(Stop trip, String tripType, JsonObject flowOut, JsonObject pvt) {
        String[] headers = "Stroke".equalsIgnoreCase(tripType) ? STROKE_HEADERS : TANK_HEADERS;
        JsonArray rows = new JsonArray();
        int count = 24;
        double displacement = 0.0076, strokeBbl = 0.1, tank1 = 40, tank2 = 38, total = 0, totalExp = 0;
        double lastBit = state(trip.start).bit;
        for (int i = 1; i <= count; i++) {
            State s = state(trip.start + (trip.end - trip.start) * i / (count + 1));
            double exp = Math.abs(lastBit - s.bit) * displacement;
            double fill = exp * (1 + 0.08 * noise(s.t + id));
            lastBit = s.bit;
            total += fill;
            totalExp += exp;
            tank1 -= fill;
            if (tank1 < 5) {
                tank1 += 35;
            }
            double flop = value(flowOut, s);
            Map<String, String> v = new HashMap<>();
            v.put("Time", iso(s.t));
            v.put("Fill Number", Integer.toString(i));
            v.put("Bit Depth (ft)", format(s.bit, 1));
            v.put("Flow Out (%)", format(flop, 1));
            v.put("Flow Out", format(flop * 6.5, 1));
            v.put("Active PVT (BBL)", format(value(pvt, s), 1));
            v.put("Trip Tank 1 (BBL)", format(tank1, 2));
            v.put("Trip Tank 2 (BBL)", format(tank2 + 0.2 * noise(s.t), 2));
            v.put("Trip Tank 1 G/L -D (BBL)", format(exp - fill, 2));
            v.put("Trip Tank 2 G/L -D (BBL)", format(0, 2));
            v.put("Fill BLS (BBL)", format(fill, 2));
            v.put("Fill BLS Exp. (BBL)", format(exp, 2));
            v.put("Total Fill BLS (BBL)", format(total, 2));
            v.put("Fill BLS Difference (BBL)", format(fill - exp, 2));
            v.put("Total Fill BLS Exp. (BBL)", format(totalExp, 2));
            v.put("Strokes For Fill ()", format(fill / strokeBbl, 0));
            JsonObject row = new JsonObject();
            for (String header : headers) {
                row.addProperty(header, v.get(header));
            }
            rows.add(row);
        }
        JsonObject item = new JsonObject();
        item.addProperty("masterWellId", id);
        item.addProperty("tripId", trip.trip.get("tripID").getAsInt());
        item.addProperty("tripNumber", trip.trip.get("tripNumber").getAsInt());
        JsonArray hs = new JsonArray();
        for (String h : headers) {
            hs.add(h);
        }
        item.add("headers", hs);
        item.add("rowData", rows);
        return item;
    }

    /** Pipe tally: the BHA from the seed, then joints down to the current bit depth, then spare joints. */
    JsonObject pipeTally() {
        JsonObject pipe = seed.getAsJsonObject("pipe");
        double bit = state(end()).bit, kelly = num(pipe, "kellyLengthFT", 40), total = 0, bha = 0;
        JsonArray items = new JsonArray();
        // item numbers are list positions from 0 (the app numbers an inserted Kelly row the same way)
        int item = 0, joint = 0;
        for (JsonElement e : pipe.getAsJsonArray("bha")) {
            double len = e.getAsJsonArray().get(1).getAsDouble();
            total += len;
            bha += len;
            items.add(pipeItem(item++, 0, "", 0, len, total, e.getAsJsonArray().get(0).getAsString(), 0));
        }
        String desc = pipe.get("joint").getAsString();
        int spare = 0, maxSpare = (int) num(pipe, "spare", 4);
        while (true) {
            double len = round(30.5 + noise(id * 1000L + joint), 2);
            boolean inHole = total + len <= bit;
            if (!inHole && spare++ >= maxSpare) {
                break;
            }
            total += len;
            joint++;
            // standPosition is the stand's place in the string (the app greys the joints of one stand by it)
            items.add(pipeItem(item++, joint, Integer.toString((joint - 1) / 3 + 1), (joint - 1) / 3 + 1, len,
                total, desc, inHole ? 1 : 2));
        }
        JsonObject o = new JsonObject();
        o.addProperty("succeeded", true);
        o.addProperty("masterWellId", id);
        o.addProperty("kellyActive", true);
        double inHole = 0;
        for (JsonElement e : items) {
            if (e.getAsJsonObject().get("type").getAsInt() != 2) {
                inHole = e.getAsJsonObject().get("totalLength").getAsDouble();
            }
        }
        o.addProperty("kellyDownFT", round(Math.min(kelly, Math.max(0, bit - inHole)), 2));
        o.addProperty("kellyLengthFT", kelly);
        o.addProperty("bhaLengthFT", round(bha, 2));
        o.add("items", items);
        return o;
    }

    private static JsonObject pipeItem(int item, int joint, String stand, int pos, double len, double total, String desc, int type) {
        JsonObject o = new JsonObject();
        o.addProperty("itemNumber", item);
        o.addProperty("jointNumber", joint);
        o.addProperty("standNumber", stand);
        o.addProperty("standPosition", pos);
        o.addProperty("length", round(len, 2));
        o.addProperty("totalLength", round(total, 2));
        o.addProperty("description", desc);
        o.addProperty("type", type);
        return o;
    }
}
