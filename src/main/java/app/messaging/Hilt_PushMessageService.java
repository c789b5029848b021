/*
 * Builds the push service's dependency component lazily and injects its fields once. get() creates
 * a single ServiceComponentManager under a lock and returns its generated component; injectOnce
 * casts that component to ModuleBindings and fills the PushMessageService subclass's fields from
 * the parent's bindings. onCreate injects before calling super.onCreate, so the fields are set
 * before the superclass's creation work runs.
 */
package app.messaging;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.squareup.moshi.Moshi;

import app.db.SyncProviderHolder;
import app.di2.ModuleBindings;
import app.repository.EventRepository;
import app.repository.NotificationRepository;
import app.repository.ParticipantRepository;
import app.repository.PushTokenRepository;

import callback.Supplier;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import messaging.NotificationHelper;

import nu.veldezo.event_core.feature.push.PushMessageService;

/**
 * Creates one component manager per service and injects its fields before the service's own
 * onCreate runs.
 */
public abstract class Hilt_PushMessageService extends FirebaseMessagingService implements Supplier {

	/**
	 * Null until the first get(); assigned only while holding componentManagerLock.
	 */
	public volatile ServiceComponentManager componentManager;

	public final Object componentManagerLock = new Object();

	/**
	 * Not volatile; injectOnce is expected to run on the service's creating thread.
	 */
	public boolean injected = false;

	@Override
	public void onCreate() {
		injectOnce();
		super.onCreate();
	}

	@Override
	public final Object get() {
		// Double-checked locking. Because the field is volatile, other threads see a fully built
		// manager.
		if (this.componentManager == null) {
			synchronized (this.componentManagerLock) {
				if (this.componentManager == null) {
					this.componentManager = new ServiceComponentManager(this);
				}
			}
		}
		return this.componentManager.generatedComponent();
	}

	public final void injectOnce() {
		if (!this.injected) {
			// Set before the lookups, so if a binding throws, later calls do not retry injection.
			this.injected = true;
			ModuleBindings component = (ModuleBindings) get();
			// Holds only when the concrete service is a PushMessageService; any other subclass
			// fails with ClassCastException here.
			PushMessageService service = (PushMessageService) this;
			service.notificationHelper = new NotificationHelper((Moshi) component.parent.binding0.get());
			service.livePassingDao = (SyncProviderHolder) component.parent.binding68.get();
			service.eventRepository = (EventRepository) component.parent.binding46.get();
			service.participantsRepository = (ParticipantRepository) component.parent.binding12.get();
			service.channelRepository = (PushTokenRepository) component.parent.binding78.get();
			service.settingsRepository = (NotificationRepository) component.parent.binding57.get();
		}
	}
}
