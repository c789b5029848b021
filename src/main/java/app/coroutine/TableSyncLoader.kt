/*
 * Loads rows of one table as GPS pings, and separately animates progress from 0 to 1.
 * TableSyncLoader builds a select query with an id filter and decodes the response. It passes the
 * resulting list to the producer scope. It also indexes each ping in the shared map under a key
 * derived from the ping and tableRef. It then hands tableRef, the map and the scope on to
 * clientConfig. ProgressAnimation runs animate with the given spec and sends each frame to
 * ProgressFrameCallback, which shares the same flags and job refs and calls onFrame.
 */
@file:OptIn(io.github.jan.supabase.annotations.SupabaseInternal::class)

package app.coroutine

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.material.h1_2
import androidx.compose.ui.text.q_2

import com.patrykandpatrick.vico.core.common.data.MutableExtraStore

import app.replay.ProgressFrameCallback

import com.google.android.gms.internal.measurement.y3_2

import io.github.jan.supabase.realtime.RealtimeChannel

import io.github.jan.supabase.exceptions.NotFoundRestException

import jv.c0_2

import kotlin.jvm.internal.Ref
import kotlin.reflect.typeOf

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

import nu.veldezo.event_core.data.model.supabase.GpsPingSupabase

import yp.SessionHolder
import io.github.jan.supabase.postgrest.Postgrest
import io.github.jan.supabase.postgrest.query.filter.FilterOperation
import io.github.jan.supabase.postgrest.result.PostgrestResult
import io.ktor.http.HeadersBuilder
import io.github.jan.supabase.collections.AtomicMutableMap
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow

class TableSyncLoader(
    val scopeRef: RealtimeChannel,
    val schemaName: String,
    val tableName: String,
    val clientConfig: kotlinx.coroutines.flow.Flow<Any?>,
    val channelRef: io.github.jan.supabase.postgrest.query.filter.FilterOperation,
    val tableRef: ArrayList<Any?>,
    val pingList: io.github.jan.supabase.collections.AtomicMutableMap<String, Any?>,
) : suspend (kotlinx.coroutines.channels.ProducerScope<List<GpsPingSupabase>>) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.channels.ProducerScope<List<GpsPingSupabase>>) {
        val pings = try {
            val postgrest = y3_2.n(scopeRef.j) as io.github.jan.supabase.postgrest.Postgrest
            postgrest.f.e
            val query = LinkedHashMap<String, List<String>>()
            val headers = io.ktor.http.HeadersBuilder()
            val ids = c0_2.m0(query)["id"]
            // Any id values already present are kept, and one entry is appended. That entry is the
            // filter column's identifier and a second part joined by a dot. An absent entry counts
            // as an empty list.
            query["id"] = (ids ?: emptyList()) + listOf(channelRef.a.identifier + "." + dt.c_2.b(channelRef))
            // select=* asks for every column of each row.
            query["select"] = listOf("*")
            val request = q_2(at.j_2.a(query), schemaName, cu.o_2(headers, true))
            val response = bt.c_2.a.a(postgrest, tableName, request) as io.github.jan.supabase.postgrest.result.PostgrestResult
            val decoder = (response.b as io.github.jan.supabase.postgrest.Postgrest).g
            // Passing the full generic type lets the decoder build GpsPingSupabase elements rather
            // than untyped values.
            val list = decoder.b(typeOf<List<GpsPingSupabase>>(), response.a) as List<GpsPingSupabase>
            // Index every ping by its key
            for (ping in list) {
                pingList.put(vk.e_2.M(ping, tableRef), ping)
            }
            list
        } catch (e: NotFoundRestException) {
            error("Table with name $tableName not found")
        }

        // scope receives the fetched list only after the map is filled and before clientConfig is
        // used.
        scope.i(pings)
        clientConfig.c(h1_2(tableRef, pingList, scope))
    }
}

class ProgressAnimation(
    val animationSpec: AnimationSpec<Float>,
    val flagA: Ref.BooleanRef,
    val flagB: Ref.BooleanRef,
    val jobRef1: Ref.ObjectRef<Job?>,
    val scope: CoroutineScope,
    val jobRef2: Ref.ObjectRef<Job?>,
    val onFrame: suspend (MutableExtraStore, Float) -> Unit,
    val sessionRef: SessionHolder,
) : suspend (CoroutineScope) -> Unit {

    /**
     * animate suspends until the value reaches 1.0 and calls the block on each frame with the
     * current value and velocity.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        animate(
            0.0f,
            1.0f,
            animationSpec = animationSpec,
            block = ProgressFrameCallback(flagA, flagB, jobRef1, scope, jobRef2, onFrame, sessionRef),
        )
    }
}
