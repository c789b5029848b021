package ui.support

import androidx.lifecycle.q0_2
import androidx.lifecycle.t0_2
import app.motion.ConditionService
import kotlin.jvm.internal.Ref
import scopes.LaunchScope
import ty.a0_2
import ty.c1_2

/**
 * Every call replaces the job held in jobHolder, so it always refers to the newest launch.
 */
class RestartableJobLauncher(
	private val jobHolder: Ref.ObjectRef<c1_2?>,
	private val scope: LaunchScope,
	private val key: Long,
	private val owner: t0_2,
	private val lifecycleOwner: q0_2,
) : (Any?) -> Unit {
	/** The same for a mediator and source of one value type (CommonUtilsKt.createTimedLiveData). */
	@Suppress("UNCHECKED_CAST")
	constructor(
		jobHolder: Ref.ObjectRef<c1_2?>,
		scope: LaunchScope,
		key: Long,
		owner: androidx.lifecycle.MediatorLiveData<*>,
		lifecycleOwner: androidx.lifecycle.LiveData<*>,
		marker: Unit = Unit,
	) : this(jobHolder, scope, key, owner as t0_2, lifecycleOwner as q0_2)

	override fun invoke(value: Any?) {
		// Cancel the previous job before launching its replacement.
		val existing = jobHolder.element
		if (existing != null) {
			existing.o(null)
		}
		// Storing the new job lets the next call cancel it.
		jobHolder.element = a0_2.C(
			scope,
			null,
			null,
			ConditionService(key, owner, lifecycleOwner, null),
			3
		)
	}
}
