/*
 * Holds default feature flag values in one map, mixing Boolean switches with Long millisecond
 * intervals, and answers Boolean lookups against it.
 */
package app.flags;

import java.util.HashMap;

public final class FeatureFlags {

	public final HashMap values = new HashMap<>();

	public FeatureFlags() {
		this.values.put("displayNewFullScreenTicketAndroid", Boolean.TRUE);
		this.values.put("displayOnboardingInviteSkipButtonAndroid", Boolean.FALSE);
		this.values.put("allowDeleteChatMembersAndroid", Boolean.FALSE);
		this.values.put("updateHomeSpaceIntervalMsAndroid", 10000L);
		this.values.put("overrideNewChatMessagesIntervalMsAndroid", 10000L);
		this.values.put("useOverrideNewChatMessagesIntervalAndroid", Boolean.FALSE);
		this.values.put("retrieveChatMessagesOnSocketEventAndroid", Boolean.TRUE);
		this.values.put("retrieveChatMessagesOnPushNotificationAndroid", Boolean.FALSE);
		this.values.put("retrieveChatMessagesWithPollingAndroid", Boolean.FALSE);
		this.values.put("retrievePreloadedOnOpenHomeAndChatAndroid", Boolean.TRUE);
	}

	/**
	 * A key with no entry counts as enabled; a key holding a Long, such as
	 * updateHomeSpaceIntervalMsAndroid, makes the Boolean cast throw ClassCastException, so only
	 * Boolean keys belong here.
	 */
	public final boolean isEnabled(String flagKey) {
		Boolean value = (Boolean) this.values.get(flagKey);
		return value != null ? value.booleanValue() : true;
	}

}
