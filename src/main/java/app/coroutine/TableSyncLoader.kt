@file:OptIn(io.github.jan.supabase.annotations.SupabaseInternal::class)

package app.coroutine

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.material.h1_2
import androidx.compose.ui.text.q_2

import belratro.ChartState

import app.replay.ProgressFrameCallback

import com.google.android.gms.internal.measurement.y3_2

import app.realtime.g0_2

import io.github.jan.supabase.exceptions.NotFoundRestException

import jv.c0_2

import kotlin.jvm.internal.Ref
import kotlin.reflect.typeOf

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

import nu.veldezo.event_core.data.model.supabase.GpsPingSupabase

import yp.SessionHolder

class TableSyncLoader(
    val scopeRef: g0_2,
    val schemaName: String,
    val tableName: String,
    val clientConfig: wy.c_2,
    val channelRef: dt.a_2,
    val tableRef: ArrayList<Any?>,
    val pingList: vs.a_2,
) : suspend (vy.w_2<List<GpsPingSupabase>>) -> Unit {

    override suspend fun invoke(scope: vy.w_2<List<GpsPingSupabase>>) {
        val pings = try {
            val postgrest = y3_2.n(scopeRef.j) as at.h_2
            postgrest.f.e
            val query = LinkedHashMap<String, List<String>>()
            val headers = ku.c_2()
            val ids = c0_2.m0(query)["id"]
            // Existing id values are kept and the channel filter is appended after them, rather
            // than replacing them.
            query["id"] = (ids ?: emptyList()) + listOf(channelRef.a.identifier + "." + dt.c_2.b(channelRef))
            query["select"] = listOf("*")
            val request = q_2(at.j_2.a(query), schemaName, cu.o_2(headers, true))
            val response = bt.c_2.a.a(postgrest, tableName, request) as ft.a_2
            val decoder = (response.b as at.h_2).g
            val list = decoder.b(typeOf<List<GpsPingSupabase>>(), response.a) as List<GpsPingSupabase>
            // Index every ping by its key
            for (ping in list) {
                pingList.put(vk.e_2.M(ping, tableRef), ping)
            }
            list
        } catch (e: NotFoundRestException) {
            error("Table with name $tableName not found")
        }

        // The full fetched list is passed to scope before the callback is registered with
        // clientConfig.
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
    val onFrame: suspend (ChartState, Float) -> Unit,
    val sessionRef: SessionHolder,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Drives a value from 0 to 1 using animationSpec. Each frame goes to ProgressFrameCallback
        // along with the shared flags and job refs.
        animate(
            0.0f,
            1.0f,
            animationSpec = animationSpec,
            block = ProgressFrameCallback(flagA, flagB, jobRef1, scope, jobRef2, onFrame, sessionRef),
        )
    }
}
