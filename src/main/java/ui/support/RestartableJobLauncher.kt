/*
 * Callback that, on each value it receives, passes any job already in the shared Ref holder to
 * o(null). It then stores the job returned by a0_2.C, built from scope and a ConditionService over
 * key, owner and lifecycleOwner. Because the holder is a Ref, every launcher given the same Ref
 * sees the latest stored job.
 */
package ui.support

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.motion.ConditionService
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import ty.a0_2
import kotlinx.coroutines.Job

class RestartableJobLauncher(
	private val jobHolder: Ref.ObjectRef<Job?>,
	private val scope: CoroutineScope,
	private val key: Long,
	private val owner: MediatorLiveData<Any?>,
	private val lifecycleOwner: LiveData<Any?>,
) : (Any?) -> Unit {
	/** The same for a mediator and source of one value type (CommonUtilsKt.createTimedLiveData). */
	@Suppress("UNCHECKED_CAST")
	constructor(
		jobHolder: Ref.ObjectRef<Job?>,
		scope: CoroutineScope,
		key: Long,
		owner: androidx.lifecycle.MediatorLiveData<*>,
		lifecycleOwner: androidx.lifecycle.LiveData<*>,
		marker: Unit = Unit,
	) : this(jobHolder, scope, key, owner as MediatorLiveData<Any?>, lifecycleOwner as LiveData<Any?>)

	override fun invoke(value: Any?) {
		// Cancel the previous job before launching its replacement.
		val existing = jobHolder.element
		// The holder is null on the first call, so the first value only stores a job.
		if (existing != null) {
			existing.o(null)
		}
		jobHolder.element = a0_2.C(
			scope,
			null,
			null,
			ConditionService(key, owner, lifecycleOwner, null),
			3
		)
	}
}
