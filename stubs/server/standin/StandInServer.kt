/*
 * Stand-in for the app's outside servers, which can't be had here: the event API (baseurl.main, /v1/ and /v2/),
 * weather (/weather/), GPS passings (/gps/), accounts (/accounts/), Supabase functions (/supabase/) and the chat
 * API (api_base_url, /close/), on one okhttp MockWebServer on this machine. It loads its data set from data.json
 * beside it and computes each answer from it: filters, searches and pages; follows, favourites, profile and
 * settings changes, cheers, chat messages and passings are kept in memory and read back; accounts register, log in
 * (a wrong password is refused), refresh and log out; PINs are checked against the participant's PIN. Billing and
 * subscriptions answer unpaid (no active subscription), always. Not served: Supabase realtime and the chat's live
 * socket (no running job needs them) and the smart-access gateway (its job does not run here). The chat's images
 * (tickets, proofs) are one tiny generated placeholder picture.
 * Started by startshell.AppStart (README: the start command).
 */
package standin

import com.squareup.moshi.Moshi
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.io.File
import java.time.Duration
import java.time.Instant
import java.time.OffsetDateTime
import java.util.Base64
import java.util.UUID

typealias Obj = MutableMap<String, Any?>

@Suppress("UNCHECKED_CAST")
class StandInServer(dataFile: File) {
    private val json = Moshi.Builder().build().adapter(Any::class.java).serializeNulls()
    private val data = norm(json.fromJson(dataFile.readText())) as Obj
    private val events = data["events"] as MutableList<Obj>
    private val tokens = mutableMapOf<String, Obj>()      // access token -> account
    private val refreshTokens = mutableMapOf<String, Obj>()
    private var nextId = 1000L
    val server = MockWebServer()

    fun start(): StandInServer {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = synchronized(this@StandInServer) {
                val c = Call(request)
                (try { answer(c) } catch (e: Exception) { fail(500, e.toString()) })
                    .also { if (System.getProperty("standin.log") != null) println("stand-in: ${c.method} ${c.url} -> ${it.status}") }
            }
        }
        server.start()
        return this
    }

    fun url(path: String) = server.url(path).toString()

    /** Points the app's settings at this server: every base URL (app/network/BaseUrls.kt) and the chat SDK's (CloseChannelConfig). */
    fun pointTheAppHere() {
        System.setProperty("baseurl.main", url("/v1/"))
        System.setProperty("baseurl.weather", url("/weather/"))
        System.setProperty("baseurl.gps", url("/gps/"))
        System.setProperty("baseurl.accounts", url("/accounts/"))
        System.setProperty("baseurl.supabase", url("/supabase").removeSuffix("/"))
        System.setProperty("baseurl.gateway", url("/gateway/"))
        System.setProperty("api_base_url", url("/close/"))
        System.setProperty("api_access_token", chat["accessToken"] as String)
    }

    inner class Call(r: RecordedRequest) {
        val method = r.method!!
        val url = r.requestUrl!!
        private val segments = url.encodedPath.split('/')
        val text = r.body.readUtf8()
        val body: Obj by lazy { runCatching { norm(json.fromJson(text)) as Obj }.getOrNull() ?: mutableMapOf() }
        val auth = r.getHeader("Authorization")?.removePrefix("Bearer ")
        val chatToken = r.getHeader("Api-Access-Token")
        private var params = listOf<String>()

        /** Whether this is [m] on [pattern] ('*' takes one path segment into the params). */
        fun on(m: String, pattern: String): Boolean {
            val want = pattern.split('/')
            if (m != method || want.size != segments.size) return false
            if (want.indices.any { want[it] != "*" && want[it] != segments[it] }) return false
            params = want.indices.filter { want[it] == "*" }.map { segments[it] }
            return true
        }

        fun id(i: Int) = params[i].toLong()
        fun q(name: String): String? = url.queryParameter(name)
    }

    private fun answer(c: Call): MockResponse = when {
        c.url.encodedPath.startsWith("/v1/") || c.url.encodedPath.startsWith("/v2/") -> eventApi(c)
        c.url.encodedPath.startsWith("/weather/") -> weather(c)
        c.url.encodedPath.startsWith("/gps/") -> gps(c)
        c.url.encodedPath.startsWith("/accounts/") -> accounts(c)
        c.url.encodedPath.startsWith("/supabase/") -> supabase(c)
        c.url.encodedPath.startsWith("/close/") -> chatApi(c)
        else -> fail(404, "not served")
    }

    // ----- the event API -----

    private fun eventApi(c: Call): MockResponse {
        billing(c)?.let { return it }
        return when {
            c.on("GET", "/v1/events") -> ok(page(c, "events", filtered(c)))
            c.on("GET", "/v1/events/search") -> ok(page(c, "events", filtered(c)))
            c.on("GET", "/v1/events/overview") -> ok(overview())
            c.on("GET", "/v1/events/favorites") -> ok(page(c, "events", events.filter { it["is_favorite"] == true }))
            c.on("POST", "/v1/events/favorites/*/add") -> event(c.id(0))?.let { it["is_favorite"] = true; ok(it) } ?: missing()
            c.on("POST", "/v1/events/favorites/*/remove") -> event(c.id(0))?.let { it["is_favorite"] = false; ok(it) } ?: missing()
            c.on("GET", "/v1/countries") -> ok(countries(c.q("continent")))
            c.on("GET", "/v1/following") -> ok(mapOf("participants" to events.flatMap { e ->
                followed(e["id"] as Long).map { it + ("event" to e) } }))
            c.on("GET", "/v1/profile") -> ok(profile)
            c.on("GET", "/v1/profile/events") -> ok(events.filter { (it["id"] as Long).toString() in eventData.keys && settingsOf(it["id"] as Long)["role"] != null })
            c.on("POST", "/v1/profile") || c.on("PATCH", "/v1/profile") -> ok(profile.apply { putAll(c.body) })
            c.on("DELETE", "/v1/profile") -> { profile.keys.retainAll(setOf("id")); empty() }
            c.on("POST", "/v1/profile/avatar") -> ok(profile.apply { put("avatar_url", url("/v1/profile/avatar.jpg")) })
            c.on("POST", "/v1/push-tokens") -> ok(mapOf("data" to c.body))
            c.on("DELETE", "/v1/push-tokens") -> empty()
            c.on("GET", "/v2/events/*/participants") -> ok(page(c, "participants", searched(c, c.id(0))))
            c.url.encodedPath.startsWith("/v1/events/") -> event(c.url.encodedPath.split('/')[3].toLongOrNull() ?: -1)
                ?.let { eventPart(c, it["id"] as Long, it) } ?: missing()
            else -> missing()
        }
    }

    private fun eventPart(c: Call, e: Long, event: Obj): MockResponse {
        val d = eventData.getOrPut(e.toString()) { mutableMapOf<String, Any?>() } as Obj
        val at = "/v1/events/*"
        return when {
            c.on("GET", at) -> ok(event)
            c.on("GET", "$at/explore") -> d["explore"]?.let { ok(it) } ?: missing()
            c.on("GET", "$at/featured") -> ok(d["featured"] ?: emptyList<Any>())
            c.on("GET", "$at/contact") -> d["contact"]?.let { ok(it) } ?: missing()
            c.on("GET", "$at/sponsors") -> ok(d["sponsors"] ?: emptyList<Any>())
            c.on("GET", "$at/articles/*") -> byId(d["articles"], c.id(1))?.let { ok(it) } ?: missing()
            c.on("GET", "$at/widgets") -> ok(d["widgets"] ?: emptyList<Any>())
            c.on("GET", "$at/widgets/*") -> byId(d["widgets"], c.id(1))?.let { ok(it) } ?: missing()
            c.on("GET", "$at/timeline") -> ok(timeline(c, d))
            c.on("POST", "$at/selfies") -> {
                list(d["timeline"], "updates").add(0, mutableMapOf("type" to "selfie", "id" to ++nextId, "image_url" to url("/v1/selfies/$nextId.jpg"),
                    "editable" to true, "published_from" to Instant.now().toString()))
                empty()
            }
            c.on("DELETE", "$at/selfies/*") -> { list(d["timeline"], "updates").removeIf { it["type"] == "selfie" && it["id"] == c.id(1) }; empty() }
            c.on("GET", "$at/notifications") -> ok(page(c, "notifications", notes(d)))
            c.on("GET", "$at/notifications/unread") -> ok(mapOf("count" to notes(d).count { it["read_at"] == null }))
            c.on("POST", "$at/notifications/read-all") -> { notes(d).filter { it["read_at"] == null }.forEach { it["read_at"] = now() }; empty() }
            c.on("POST", "$at/notifications/*/read") -> byId(notes(d), c.id(1))?.let { it["read_at"] = now(); empty() } ?: missing()
            c.on("GET", "$at/races") -> ok(races(d).map { withStats(d, it) })
            c.on("GET", "$at/races/*") -> byId(races(d), c.id(1))?.let { ok(withStats(d, it)) } ?: missing()
            c.on("GET", "$at/races/*/markers") -> ok(of(d["markers"], c.id(1)))
            c.on("GET", "$at/races/*/program") -> ok(of(d["program"], c.id(1)))
            c.on("GET", "$at/races/*/rankings") -> ok(of(d["rankings"], c.id(1)))
            c.on("GET", "$at/races/*/rankings/*/results") -> ranking(c, d, c.id(1), c.id(2))
            c.on("GET", "$at/participants") -> ok(page(c, "participants",
                c.q("ids").orEmpty().split(',').mapNotNull { it.trim().toLongOrNull() }.mapNotNull { participant(d, e, it) }))
            c.on("GET", "$at/participants/compare-splits") -> ok(mapOf("data" to c.q("participants").orEmpty().split(',')
                .mapNotNull { it.trim().toLongOrNull()?.let { id -> participant(d, e, id) } }
                .map { p -> mapOf("participant" to p["id"], "splits" to splits(d, p)) }))
            c.url.encodedPath.startsWith("/v1/events/$e/participants/") -> {
                val p = participant(d, e, c.url.encodedPath.split('/')[5].toLongOrNull() ?: -1) ?: return missing()
                participantPart(c, d, e, p)
            }
            c.on("GET", "$at/following") -> ok(mapOf("linked_participant" to linked(d, e), "participants" to followed(e)))
            c.on("POST", "$at/following/*/follow") -> participant(d, e, c.id(1))?.let { follow(d, it, true); ok(participant(d, e, c.id(1))) } ?: missing()
            c.on("POST", "$at/following/*/unfollow") -> participant(d, e, c.id(1))?.let { follow(d, it, false); ok(participant(d, e, c.id(1))) } ?: missing()
            c.on("GET", "$at/following/passings/last") -> ok(followed(e).mapNotNull { lastPassing(d, it) })
            c.on("GET", "$at/followers") -> ok(page(c, "followers", list(d, "followers")))
            c.on("DELETE", "$at/followers/*") -> { list(d, "followers").removeIf { it["id"] == c.id(1) }; empty() }
            c.on("GET", "$at/profile") -> ok(eventProfile(d, e))
            c.on("POST", "$at/profile") || c.on("PATCH", "$at/profile") -> {
                val settings = c.body.remove("event_settings") as Obj?
                profile.putAll(c.body)
                settings?.let { settingsOf(e).putAll(it) }
                ok(eventProfile(d, e))
            }
            c.on("PUT", "$at/profile/unlink") -> { d.remove("profile_participant"); ok(eventProfile(d, e)) }
            c.on("POST", "$at/profile/avatar") -> ok(eventProfile(d, e).also { profile["avatar_url"] = url("/v1/profile/avatar.jpg") })
            c.on("PUT", "$at/settings") || c.on("PATCH", "$at/settings") -> ok(settingsOf(e).apply { putAll(c.body) })
            else -> missing()
        }
    }

    private fun participantPart(c: Call, d: Obj, e: Long, p: Obj): MockResponse {
        val stored = byId(d["participants"], p["id"] as Long)!!
        val at = "/v1/events/*/participants/*"
        return when {
            c.on("GET", at) -> ok(p)
            c.on("PATCH", at) -> { stored.putAll(c.body); ok(participant(d, e, p["id"] as Long)) }
            c.on("GET", "$at/profile") -> ok(mapOf("id" to p["id"], "first_name" to p["first_name"], "last_name" to p["last_name"], "participant" to p,
                "following_count" to 0, "followers_count" to 0))
            c.on("GET", "$at/stats") -> ok(list(stored, "_stats"))
            c.on("GET", "$at/splits") -> ok(listOf(mapOf("sport" to byId(races(d), p["race_id"] as Long)?.get("sport"), "splits" to splits(d, p),
                "expected_splits" to emptyList<Any>(), "transition" to null)))
            c.on("POST", "$at/verify-pincode") ->
                if (c.body["pincode"]?.toString() == stored["_pincode"]) empty() else fail(422, "The PIN code is not correct")
            c.on("POST", "$at/start") || c.on("POST", "$at/pause") || c.on("POST", "$at/resume") || c.on("POST", "$at/stop") -> {
                val action = c.url.encodedPath.substringAfterLast('/')
                stored.putAll(c.body)
                stored["state"] = mapOf("start" to "during", "pause" to "paused", "resume" to "resumed", "stop" to "finished")[action]
                stored["paused_at"] = if (action == "pause") now() else null
                if (action == "start") stored["start"] = now()
                if (action == "stop") stored["finish_time"] = now()
                ok(participant(d, e, p["id"] as Long))
            }
            c.on("POST", "$at/passings") -> { list(stored, "_passings").add(c.body.apply { putIfAbsent("speed", 0.0) }); empty() }
            c.on("GET", "$at/passings") -> ok(replay(d, stored))
            c.on("GET", "$at/passings/last") -> lastPassing(d, stored)?.let { ok(it) } ?: empty()
            c.on("GET", "$at/messages") -> ok(linkedMapOf("messages" to list(stored, "_messages").sortedByDescending { it["created_at"].toString() }.take(c.q("limit")?.toIntOrNull() ?: 30),
                "meta" to page(c, "-", list(stored, "_messages"))["meta"]))
            c.on("POST", "$at/messages") -> {
                val id = UUID.randomUUID().toString()
                list(stored, "_messages").add(mutableMapOf("id" to id, "message" to c.body["message"], "visibility" to (c.body["visibility"] ?: "public"),
                    "created_at" to now(), "profile" to profile.filterKeys { it in setOf("id", "first_name", "last_name", "avatar_url") }))
                ok(mapOf("data" to mapOf("id" to id)))
            }
            c.on("DELETE", "$at/messages/*") -> { list(stored, "_messages").removeIf { it["id"] == c.url.encodedPath.substringAfterLast('/') }; empty() }
            c.on("PATCH", "$at/messages/*") -> list(stored, "_messages").firstOrNull { it["id"] == c.url.encodedPath.substringAfterLast('/') }
                ?.let { it["visibility"] = c.body["visibility"]; empty() } ?: missing()
            c.on("GET", "$at/video") -> fail(404, "No video for this participant")
            else -> missing()
        }
    }

    // ----- the event API's computations -----

    private val eventData get() = data["event_data"] as Obj
    private val profile get() = data["profile"] as Obj
    private fun event(id: Long) = events.firstOrNull { it["id"] == id }
    private fun races(d: Obj) = list(d, "races")
    private fun notes(d: Obj) = list(d, "notifications").sortedByDescending { it["created_at"].toString() }
    private fun settingsOf(e: Long) = (eventData.getOrPut(e.toString()) { mutableMapOf<String, Any?>() } as Obj)
        .getOrPut("settings") { mutableMapOf<String, Any?>("role" to null, "newsletter" to false, "general_updates" to true, "live_tracking_updates" to false) } as Obj

    /** The events the query string asks for: the Base64 JSON filter (EventFilter) or the search's q, then its sort. */
    private fun filtered(c: Call): List<Obj> {
        val f = c.q("filters")?.let { runCatching { norm(json.fromJson(String(Base64.getDecoder().decode(it)))) as Obj }.getOrNull() } ?: mutableMapOf()
        var list: List<Obj> = events
        (f["query"] as String? ?: c.q("q"))?.takeIf { it.isNotBlank() }?.let { q ->
            list = list.filter { e -> listOf("name", "city", "description").any { (e[it] as? String)?.contains(q.trim(), true) == true } }
        }
        f["sport"]?.let { s -> val want = names(s); list = list.filter { e -> list(e["all_sports"]).any { it.toString() in want } } }
        f["state"]?.let { s -> val want = names(s); list = list.filter { it["state"].toString() in want } }
        f["country"]?.let { code -> list = list.filter { it["country"].toString().equals(code.toString(), true) } }
        (f["date"] as? Map<*, *>)?.let { range ->
            list = list.filter { e -> val day = time(e["date_from"]) ?: return@filter false
                time(range["start"])?.let { !day.isBefore(it) } != false && time(range["end"])?.let { !day.isAfter(it) } != false }
        }
        time(f["date_after"])?.let { after -> list = list.filter { time(it["date_from"])?.isAfter(after) == true } }
        (f["radius"] as? Map<*, *>)?.let { r ->
            val at = list(r["coordinates"]).map { (it as Number).toDouble() }
            val km = (r["distance"] as Number).toDouble()
            list = list.filter { e -> (e["latitude"] as? Number)?.let { distanceKm(at[0], at[1], it.toDouble(), (e["longitude"] as Number).toDouble()) <= km } == true }
        }
        val key = names(f["sort_by"] ?: emptyList<Any>()).firstOrNull() ?: "date_from"
        list = list.sortedBy { it[key]?.toString() ?: "" }
        return if (f["sort_desc"] == true) list.reversed() else list
    }

    private fun names(v: Any?): Set<String> = list(v).map { (if (it is Map<*, *>) it["value"] ?: it["key"] ?: it["name"] else it).toString().lowercase() }.toSet()

    private fun distanceKm(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        val dLat = Math.toRadians(lat2 - lat1); val dLon = Math.toRadians(lon2 - lon1)
        val a = Math.pow(Math.sin(dLat / 2), 2.0) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2.0)
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a))
    }

    private fun overview(): Obj {
        fun category(name: String, state: String) = events.filter { it["state"] == state }.let { mapOf("category" to name, "count" to it.size, "items" to it) }
        return linkedMapOf("id" to 1, "sports" to events.flatMap { list(it["all_sports"]) }.groupingBy { it }.eachCount().map { (k, v) -> mapOf("key" to k, "count" to v) },
            "today" to category("today", "during"), "upcoming" to category("upcoming", "before"), "finished" to category("finished", "after"),
            "countries" to countryCounts(events))
    }

    private fun countryCounts(list: List<Obj>) = list.groupingBy { it["country"].toString() }.eachCount().map { (k, v) -> mapOf("country" to k, "count" to v) }

    private fun countries(continent: String?): List<Any> = events.groupBy { (data["continents"] as Obj)[it["country"]] ?: "" }
        .filterKeys { continent.isNullOrEmpty() || it == continent }.map { (k, v) -> mapOf("continent" to k, "countries" to countryCounts(v)) }

    /** A participant as served: its follow state is the server's. */
    private fun participant(d: Obj, e: Long, id: Long): Obj? = byId(d["participants"], id)?.let { p ->
        LinkedHashMap(p).apply { put("is_following", following(e).contains(id)); put("is_linked_participant", d["profile_participant"] == id) }
    }

    private fun following(e: Long): MutableSet<Long> = (data.getOrPut("_following") { mutableMapOf<String, Any?>() } as Obj)
        .getOrPut(e.toString()) { list(eventData[e.toString()], "participants").filter { it["is_following"] == true }.map { it["id"] as Long }.toMutableSet() } as MutableSet<Long>

    private fun followed(e: Long): List<Obj> = eventData[e.toString()]?.let { d -> following(e).mapNotNull { participant(d as Obj, e, it) } }.orEmpty()

    private fun follow(d: Obj, p: Obj, on: Boolean) {
        val e = events.first { eventData[it["id"].toString()] === d }["id"] as Long
        if (on) following(e).add(p["id"] as Long) else following(e).remove(p["id"] as Long)
        profile["following_count"] = events.sumOf { following(it["id"] as Long).size }
    }

    private fun linked(d: Obj, e: Long) = (d["profile_participant"] as Long?)?.let { participant(d, e, it) }

    private fun eventProfile(d: Obj, e: Long): Obj = LinkedHashMap(profile).apply { put("event_settings", settingsOf(e)); put("participant", linked(d, e)) }

    /** The participants whose name or start number has the query, in the race asked for. */
    private fun searched(c: Call, e: Long): List<Obj> {
        val d = eventData[e.toString()] as Obj? ?: return emptyList()
        val q = c.q("query").orEmpty().trim()
        val race = c.q("race_id")?.toLongOrNull()
        return list(d, "participants").filter { p ->
            (race == null || p["race_id"] == race) &&
                (q.isEmpty() || "${p["first_name"]} ${p["last_name"]}".contains(q, true) || p["start_number"].toString().startsWith(q))
        }.map { participant(d, e, it["id"] as Long)!! }
    }

    /** A ranking's results: the race's participants (the ranking's gender only, when it has one), finishers first by their time. */
    private fun ranking(c: Call, d: Obj, race: Long, rankingId: Long): MockResponse {
        val ranking = byId(of(d["rankings"], race), rankingId) ?: return missing()
        val e = events.first { eventData[it["id"].toString()] === d }["id"] as Long
        val q = c.q("query").orEmpty().trim()
        val filters = c.url.queryParameterNames - setOf("query", "page", "itemsPerPage")
        val results = list(d, "participants").filter { p ->
            p["race_id"] == race && (ranking["_gender"] == null || p["gender"] == ranking["_gender"]) &&
                (q.isEmpty() || "${p["first_name"]} ${p["last_name"]}".contains(q, true) || p["start_number"].toString() == q) &&
                filters.all { k -> p[k]?.toString() == c.q(k) }
        }.sortedWith(compareBy({ it["finish_time"] == null }, { it["finish_time"]?.toString() }, { -((it["_passings"] as List<*>?)?.size ?: 0) }))
            .mapIndexed { i, p -> participant(d, e, p["id"] as Long)!!.apply { put("current_position", i + 1) } }
        return ok(page(c, "results", results))
    }

    /** A race with its statistics counted from its participants. */
    private fun withStats(d: Obj, race: Obj): Obj {
        val people = list(d, "participants").filter { it["race_id"] == race["id"] }
        return LinkedHashMap(race).apply {
            put("statistics", mapOf("total_participants_count" to people.size, "male_participants_count" to people.count { it["gender"] == "male" },
                "female_participants_count" to people.count { it["gender"] == "female" }))
        }
    }

    /** A participant's passings as the replay reads them: the time since its start at each timing loop of its race. */
    private fun replay(d: Obj, p: Obj): List<Obj> {
        val loops = list(byId(races(d), p["race_id"] as Long), "timelines")
        val start = time(p["start"]) ?: return emptyList()
        return list(p, "_passings").mapNotNull { passing ->
            val loop = loops.firstOrNull { it["id"] == passing["timeline_id"] } ?: return@mapNotNull null
            mutableMapOf("participant_id" to p["id"], "participant_name" to "${p["first_name"]} ${p["last_name"]}", "participant_avatar_url" to null,
                "time_since_start" to Duration.between(start, time(passing["passing_time"])).toMillis(), "timeline_id" to loop["id"],
                "timeline_path_index" to loop["path_index"], "timeline_type" to loop["type"], "speed" to passing["speed"])
        }
    }

    /** A participant's splits, from its passings: at each timing loop past the start, its time, pace (ms a km), speed and share of the race. */
    private fun splits(d: Obj, p: Obj): List<Obj> {
        val race = byId(races(d), p["race_id"] as Long)
        val total = (race?.get("distance") as Number?)?.toDouble() ?: 1.0
        return replay(d, byId(d["participants"], p["id"] as Long)!!).mapNotNull { r ->
            val loop = list(race, "timelines").first { it["id"] == r["timeline_id"] }
            val metres = (loop["distance_from_start"] as Number).toDouble()
            val millis = r["time_since_start"] as Long
            if (metres <= 0 || millis <= 0) null else mutableMapOf("split_name" to loop["name"], "distance" to metres.toLong(), "passing" to millis,
                "pace" to (millis / (metres / 1000)).toLong(), "speed" to metres / (millis / 1000.0), "percentage" to 100 * metres / total)
        }
    }

    private fun lastPassing(d: Obj, p: Obj): Obj? {
        val race = byId(races(d), p["race_id"] as Long)
        val passings = list(byId(d["participants"], p["id"] as Long), "_passings")
        val last = passings.lastOrNull() ?: return null
        val loop = list(race, "timelines").firstOrNull { it["id"] == last["timeline_id"] } ?: return null
        return mutableMapOf("id" to passings.size, "participant" to p, "passing_time" to last["passing_time"], "speed" to last["speed"], "timeline" to loop,
            "timeline_name" to loop["name"], "race_id" to race!!["id"], "distance_from_start" to loop["distance_from_start"], "lap" to 1, "delayed_time" to null)
    }

    /** The event's timeline: its header and shortcuts, and its updates (newest first) ten a page. */
    private fun timeline(c: Call, d: Obj): Obj {
        val t = d["timeline"] as Obj? ?: mutableMapOf()
        val updates = list(t, "updates").sortedByDescending { it["published_from"].toString() }
        val paged = page(c, "updates", updates, 10)
        return linkedMapOf("id" to 1, "pagination" to (paged["meta"] as Map<*, *>)["pagination"], "header" to list(t, "header"),
            "shortcuts" to list(t, "shortcuts"), "updates" to paged["updates"])
    }

    /** Billing and subscriptions: unpaid, always. */
    private fun billing(c: Call): MockResponse? = when {
        c.url.encodedPath.endsWith("/account/subscriptions/tracx-plus") -> ok(mapOf("data" to mapOf("events" to emptyList<Any>(), "subscriptions" to emptyList<Any>())))
        c.url.encodedPath.contains("/payments/google/status/") -> ok(mapOf("data" to mapOf("package_name" to null, "product" to null, "state" to "unpaid", "transaction_id" to null)))
        c.url.encodedPath.endsWith("/payments/google/payment") -> fail(402, "No payment was received")
        else -> null
    }

    // ----- weather, GPS, Supabase functions -----

    /** Weather at any place: the data set's current weather, and its days and hours inside the window asked for. */
    private fun weather(c: Call): MockResponse {
        val w = data["weather"] as Obj
        fun window(items: List<Obj>, from: String?, to: String?) = items.filter { item ->
            val at = time(item["forecastStart"]); at != null && time(from)?.let { !at.isBefore(it.minusDays(1)) } != false && time(to)?.let { !at.isAfter(it) } != false
        }
        return when (c.q("dataSets")) {
            "currentWeather" -> ok(mapOf("currentWeather" to w["currentWeather"]))
            "forecastDaily" -> ok(mapOf("forecastDaily" to mapOf("days" to window(list(w, "days"), c.q("dailyStart"), c.q("dailyEnd")))))
            "forecastHourly" -> ok(mapOf("forecastHourly" to mapOf("name" to "ForecastHourly", "hours" to window(list(w, "hours"), c.q("hourlyStart"), c.q("hourlyEnd")))))
            "weatherAlerts" -> ok(mapOf("weatherAlerts" to mapOf("alerts" to list(w, "alerts"), "detailsUrl" to "")))
            else -> missing()
        }
    }

    /** A GPS passing joins the participant's passings (in whichever event holds it). */
    private fun gps(c: Call): MockResponse {
        if (!c.on("POST", "/gps/passings")) return missing()
        val p = eventData.values.flatMap { list(it, "participants") }.firstOrNull { it["id"] == c.body["participant_id"] } ?: return missing()
        list(p, "_passings").add(mutableMapOf("timeline_id" to c.body["timeline_id"], "passing_time" to c.body["passing_time"], "speed" to 0.0))
        return empty()
    }

    /** Supabase's edge functions: the race's elevation profile. Realtime is not served. */
    private fun supabase(c: Call): MockResponse {
        if (!c.on("POST", "/supabase/functions/v1/fetch-elevation-data")) return missing()
        val race = c.body["raceId"]?.toString()
        val points = eventData.values.mapNotNull { (it as Obj)["elevation"] as Obj? }.firstNotNullOfOrNull { it[race] as List<*>? }.orEmpty()
        return ok(mapOf("message" to "ok", "count" to points.size, "data" to points))
    }

    // ----- accounts -----

    private val accountList get() = data["accounts"] as MutableList<Obj>

    private fun accounts(c: Call): MockResponse {
        fun signIn(account: Obj): MockResponse {
            val token = UUID.randomUUID().toString(); val refresh = UUID.randomUUID().toString()
            tokens[token] = account; refreshTokens[refresh] = account
            return ok(mapOf("api_token" to mapOf("token" to token, "refresh_token" to refresh), "user" to account["user"]))
        }
        fun byEmail(email: Any?) = accountList.firstOrNull { (it["user"] as Obj)["email"].toString().equals(email.toString(), true) }
        val signedIn = tokens[c.auth]
        return when {
            c.on("POST", "/accounts/v2/auth/register") -> if (byEmail(c.body["email"]) != null) fail(422, "The email has already been taken")
                else mutableMapOf<String, Any?>("_password" to c.body["password"], "user" to mutableMapOf("id" to ++nextId, "email" to c.body["email"],
                    "first_name" to c.body["first_name"], "last_name" to c.body["last_name"], "gender" to c.body["gender"], "date_of_birth" to c.body["date_of_birth"],
                    "avatar" to mapOf("thumbnail" to null, "280x280" to null))).also { accountList.add(it) }.let { signIn(it) }
            c.on("POST", "/accounts/v2/auth/login") -> byEmail(c.body["email"])?.takeIf { it["_password"] == c.body["password"] }?.let { signIn(it) }
                ?: fail(422, "These credentials do not match our records")
            c.on("POST", "/accounts/v1/token/refresh") -> refreshTokens.remove(c.body["refresh_token"])?.let { signIn(it) } ?: fail(401, "Unauthenticated")
            c.on("POST", "/accounts/v2/auth/logout") -> { tokens.remove(c.body["token"]); refreshTokens.remove(c.body["refresh_token"]); empty() }
            c.on("POST", "/accounts/v1/forgot-password/request") -> if (byEmail(c.body["email"]) != null) ok(emptyMap<String, Any>()) else fail(422, "No account with this email")
            c.on("POST", "/accounts/v2/auth/email/resend") -> signedIn?.let { ok(mapOf("data" to it["user"])) } ?: fail(401, "Unauthenticated")
            c.on("POST", "/accounts/v1/user/update") -> {
                val account = signedIn ?: return fail(401, "Unauthenticated")
                if (c.body.containsKey("password")) {
                    if (c.body.remove("current_password") != account["_password"]) return fail(422, "The current password is not correct")
                    account["_password"] = c.body.remove("password")
                }
                (account["user"] as Obj).putAll(c.body)
                ok(mapOf("data" to account["user"]))
            }
            else -> missing()
        }
    }

    // ----- the chat API -----

    private val chat get() = data["chat"] as Obj

    private fun chatApi(c: Call): MockResponse {
        if (c.chatToken != chat["accessToken"]) return fail(401, "Wrong access token")
        val chats = list(chat, "chats")
        fun withShow(ch: Obj) = LinkedHashMap(ch).apply { put("show", byId(chat["shows"], ch["showId"] as Long)) }
        return when {
            c.on("GET", "/close/v1/chats") -> ok(chats.filter { it["_joined"] == true }.map { withShow(it) })
            c.on("POST", "/close/v1/chats/access-code") -> chats.firstOrNull { it["_accessCode"] == c.body["accessCode"] ?: c.body["code"] }
                ?.let { it["_joined"] = true; ok(withShow(it)) } ?: fail(404, "No chat with this access code")
            c.on("GET", "/close/v1/shows/*") -> byId(chat["shows"], c.id(0))?.let { ok(it) } ?: missing()
            c.on("GET", "/close/v1/purchased-item-collections/*") -> (chat["purchasedItemCollections"] as Obj?)?.get(c.url.encodedPath.substringAfterLast('/'))
                ?.let { ok(it) } ?: missing()
            c.on("PUT", "/close/v1/chats/*/shows/*/storage") -> { (chat.getOrPut("_storage") { mutableMapOf<String, Any?>() } as Obj).putAll(c.body); empty() }
            c.on("POST", "/close/v1/users/verified") -> ok(mapOf("userId" to chat["userId"].toString()))
            c.on("GET", "/close/v1/users/*") -> ok(mapOf("id" to c.id(0), "nickname" to "Runner ${c.id(0)}"))
            c.on("PUT", "/close/v1/app-user") -> ok((chat.getOrPut("_appUser") { mutableMapOf<String, Any?>() } as Obj).apply { putAll(c.body); put("userId", chat["userId"]) })
            c.on("PUT", "/close/v1/app-user/device-parameters") -> { (chat.getOrPut("_appUser") { mutableMapOf<String, Any?>() } as Obj).putAll(c.body); empty() }
            c.on("POST", "/close/v1/chat-messages/received") -> empty()
            c.on("POST", "/close/v1/chats/*/messages") -> {
                val m = mutableMapOf<String, Any?>("uuid" to (c.body["uuid"] ?: UUID.randomUUID().toString()), "chatId" to c.id(0), "sticky" to false,
                    "fromUserId" to chat["userId"], "toUserId" to 0, "messageTime" to now(), "type" to (if (c.body["encryptedImageId"] != null) "IMAGE" else "TEXT"),
                    "body" to c.body["text"], "url" to c.body["encryptedImageId"]?.let { url("/close/v1/images/$it") }, "openUrlInApp" to false, "width" to 0, "height" to 0, "origin" to "APP_USER")
                list(chat, "messages").add(m)
                ok(m)
            }
            c.on("POST", "/close/v1/chats/*/survey-answers") -> { (chat.getOrPut("_answers") { mutableListOf<Any?>() } as MutableList<Any?>).add(norm(json.fromJson(c.text))); empty() }
            c.on("POST", "/close/v1/chats/*/orders/open/shop-products") -> { list(chat, "_openOrder").add(c.body); empty() }
            c.on("POST", "/close/v1/chats/*/orders/open/pay-offline") -> { chat["_openOrder"] = mutableListOf<Any?>(); empty() }
            c.on("GET", "/close/v1/images/*") -> image()
            c.on("GET", "/close/v1/home-space") -> chats.firstOrNull { it["_joined"] == true }?.let { ok(mapOf("chatId" to it["id"])) } ?: missing()
            else -> missing()
        }
    }

    // ----- JSON and answers -----

    private fun ok(value: Any?) = MockResponse().setHeader("Content-Type", "application/json").setBody(json.toJson(pub(value)))
    private fun empty() = MockResponse().setResponseCode(204)
    private fun image() = MockResponse().setHeader("Content-Type", "image/png").setBody(okio.Buffer().write(placeholderPng()))

    private fun missing() = fail(404, "Not found")
    private fun fail(code: Int, message: String) = MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json")
        .setBody(json.toJson(mapOf("message" to message, "status" to code)))

    companion object {
        /** A chat image's bytes as served: a tiny generated placeholder (a grey 8x8 PNG), the same for every image. */
        fun placeholderPng(): ByteArray = java.io.ByteArrayOutputStream().also {
            javax.imageio.ImageIO.write(java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_BYTE_GRAY), "png", it)
        }.toByteArray()
    }

    /** One page of [items] under [key], "meta" (with the pagination) first; its links repeat the call with the next or previous page. */
    private fun page(c: Call, key: String, items: List<Any?>, perPage: Int = c.q("itemsPerPage")?.toIntOrNull() ?: 30): Obj {
        val current = c.q("page")?.toIntOrNull() ?: 1
        val pages = maxOf(1, (items.size + perPage - 1) / perPage)
        val shown = items.drop((current - 1) * perPage).take(perPage)
        fun link(n: Int) = c.url.newBuilder().setQueryParameter("page", "$n").build().toString()
        val links = linkedMapOf<String, Any?>().apply { if (current < pages) put("next", link(current + 1)); if (current > 1) put("previous", link(current - 1)) }
        return linkedMapOf("meta" to mapOf("pagination" to mapOf("total" to items.size, "count" to shown.size, "per_page" to perPage,
            "current_page" to current, "total_pages" to pages, "links" to links)), key to shown)
    }

    private fun list(v: Any?): List<Any?> = v as? List<Any?> ?: emptyList()
    private fun list(owner: Any?, key: String): MutableList<Obj> =
        (owner as? Obj)?.getOrPut(key) { mutableListOf<Obj>() } as MutableList<Obj>? ?: mutableListOf()
    private fun byId(items: Any?, id: Long) = (items as? List<Obj>)?.firstOrNull { it["id"] == id }
    private fun of(map: Any?, id: Long): List<Any?> = (map as? Obj)?.get(id.toString()) as? List<Any?> ?: emptyList()
    private fun now() = Instant.now().toString()
    private fun time(v: Any?) = (v as? String)?.let { runCatching { OffsetDateTime.parse(it) }.getOrNull() }

    /** Whole numbers as Longs (Moshi reads every number as a Double); maps and lists made mutable. */
    private fun norm(v: Any?): Any? = when (v) {
        is Double -> if (v == Math.floor(v) && Math.abs(v) < 1e15) v.toLong() else v
        is Map<*, *> -> v.entries.associateTo(LinkedHashMap<String, Any?>()) { (k, x) -> k.toString() to norm(x) }
        is List<*> -> v.mapTo(mutableListOf()) { norm(it) }
        else -> v
    }

    /** What is served: the server's own keys (starting with '_') left out. */
    private fun pub(v: Any?): Any? = when (v) {
        is Map<*, *> -> v.entries.filter { !it.key.toString().startsWith("_") }.associateTo(LinkedHashMap<String, Any?>()) { (k, x) -> k.toString() to pub(x) }
        is List<*> -> v.map { pub(it) }
        else -> v
    }
}
