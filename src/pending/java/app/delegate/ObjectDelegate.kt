package app.delegate

import android.os.Handler
import android.view.View
import androidx.media3.exoplayer.drm.DrmSession.DrmSessionException
import audio.RendererErrorTask
import audio.SessionState
import callables.ChatShopProductHandler
import callables.ConditionService
import callables.FragmentSettingsFanhubBinding
import callables.ParticipantConverters
import callables.ParticipantRepository
import profile.setup.ProfileState
import callables.PropertyFieldImpl
import callables.PropertyGetterImpl
import callables.PropertySetterImpl
import callables.RaceDatabaseHolder
import callables.UseCaseManager
import color.ColorCodes
import com.google.android.exoplayer2.ParserException
import com.google.android.gms.internal.measurement.w3_2
import com.google.android.material.behavior.SwipeDismissBehavior
import app.ui.compose3.BooleanState
import app.ui.compose3.InitCallback
import connections.SocketConnection
import connections.SocketPool
import constants.UuidConstants
import kotlin.coroutines.jvm.internal.SuspendLambda
import declarations.ConstructorDescriptor
import declarations.ModuleDescriptor
import declarations.PackageFragmentDescriptor
import declarations.PackageViewDescriptor
import declarations.PropertyDescriptor
import declarations.PropertyGetterDescriptor
import declarations.PropertySetterDescriptor
import declarations.ScriptDescriptor
import declarations.TypeAliasDescriptor
import declarations.TypeParameterDescriptor
import declarations.TypeProjection
import declarations.ValueParameterDescriptor
import decoder.SavedStateBundle
import descriptors.ClassDescriptor
import descriptors.FunctionDescriptor
import descriptors.LiveDataHost
import drm.DrmKeys
import errors.Failures
import androidx.media3.extractor.ExtractorInput
import extractor.WidthMeta
import app.flow2.TickerFlow
import kotlin.jvm.functions.Function2 as SuspendFunction2
import graph.StringBuilderUtils
import app.chat.sync2.ImageService
import insets.InsetsCallback
import insets.InsetsHost
import app.util2.RequestSuspendLambda
import app.dispatch3.Assertions
import mkv.MatroskaReader
import mkv.TrackInfo
import netutil.SocketCloser
import paging.PagedResult
import render.RendererConfig
import render.RendererState
import app.generated.ComposeUtilsKt
import app.generated.NodeHost
import app.generated.ValueHolder
import schema.MapTagData
import session.SessionLock
import snapshots.currentSnapshot
import snapshots.enterSnapshot
import snapshots.restoreSnapshot
import sqlite.SupportDatabase
import state.StateStore
import state.StateStoreImpl
import state.StateStoreOwner
import tables.ChatFragmentBinding
import app.ui.compose3.CheckboxNode
import tables.SplitListItem
import tables.TemplateService
import tasks.CompletionCallback
import tasks.CompletionListener
import app.timeline.ScreenMapper
import vector.AppDatabase
import app.chat.sync2.AppUserService
import vector.AxisMapper
import vector.BackCallbackOwner
import vector.BottomNavigationItemView
import vector.CaptureResultListeners
import vector.CaptureSession
import app.chat.sync2.ChatShopHandler
import vector.ChatTimetableHandler
import vector.HandleHolder
import vector.HorizontalConstant
import vector.HostActivity
import vector.LineSegment
import vector.MarkReceivedTarget
import vector.PathNumberParser
import vector.ProgressDispatcher
import vector.RelativeLineSegment
import vector.RelativeSmoothQuad
import vector.ReleaseCallback
import app.chat.sync2.ShowService
import app.viewparent.OnApplyWindowInsetsListener
import viewparent.ViewCompat
import app.viewparent.WindowInsetsCompat
import java.util.Arrays
import java.util.LinkedList
import java.util.UUID

/**
 * target is an untyped holder, and each method casts it to the one type it needs. Calling a method
 * whose cast does not fit throws ClassCastException. The no-argument constructor leaves target
 * null, which only the nullable casts accept.
 */
class ObjectDelegate(var target: Any?) : ProfileComposables, ImageService, LiveDataHost, StateStoreOwner, OnApplyWindowInsetsListener, StringBuilderUtils {
    constructor() : this(null)

    companion object {

        @JvmStatic
        fun createTables(db: SupportDatabase) {
            // Every statement uses IF NOT EXISTS, so running this on a database that already has
            // the tables leaves them as they are. Each column list must match validateTables
            // column for column, including NOT NULL and primary key position, or validation
            // reports the table as changed.
            db.execSQL("CREATE TABLE IF NOT EXISTS `app_user` (`internalAppUserId` INTEGER NOT NULL, `userId` INTEGER, `nickname` TEXT, `dateOfBirth` INTEGER, `countryCode` TEXT, `phoneNumberCountryCode` TEXT, `phoneNumber` TEXT, `preferredLanguages` TEXT, `apiToken` TEXT, `publicId` TEXT, `deviceDescription` TEXT, `firebaseToken` TEXT, `askedForCameraPermission` INTEGER, `askedForContactPermission` INTEGER, `askedForLocationPermission` INTEGER, `askedForReadExternalStoragePermission` INTEGER, `canReceivePushNotifications` TEXT NOT NULL, `canUseLocationServicesAlways` TEXT NOT NULL, `canUseLocationServicesWhenInUse` TEXT NOT NULL, `canAccessContacts` TEXT NOT NULL, `canAccessCamera` TEXT NOT NULL, `canAccessMedia` TEXT NOT NULL, `hasLocationServicesEnabled` TEXT NOT NULL, `appVersion` TEXT, `appUserDataChanged` INTEGER NOT NULL, `deviceParametersChanged` INTEGER NOT NULL, PRIMARY KEY(`internalAppUserId`))")
            db.execSQL("CREATE TABLE IF NOT EXISTS `chat` (`id` INTEGER NOT NULL, `showId` INTEGER NOT NULL, `adminUserId` INTEGER NOT NULL, `unreadMessages` INTEGER NOT NULL, `userIds` TEXT NOT NULL, `invitedUserIds` TEXT NOT NULL, `invitedPhoneNumbers` TEXT NOT NULL, `publicId` TEXT NOT NULL, PRIMARY KEY(`id`))")
            db.execSQL("CREATE TABLE IF NOT EXISTS `chat_message` (`uuid` TEXT NOT NULL, `chatId` INTEGER NOT NULL, `sticky` INTEGER NOT NULL, `fromUserId` INTEGER NOT NULL, `toUserId` INTEGER NOT NULL, `messageTime` INTEGER NOT NULL, `type` TEXT NOT NULL, `body` TEXT, `buttonText` TEXT, `url` TEXT, `openUrlInApp` INTEGER NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `origin` TEXT NOT NULL, `backgroundColor` TEXT, `textColor` TEXT, `carousel` TEXT, `carouselSortOrder` INTEGER, `title` TEXT, `description` TEXT, `sortOrder` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `localStateFlags` INTEGER NOT NULL, PRIMARY KEY(`uuid`))")
            // SQLite checks foreign keys when rows change, not at CREATE, so this table can name
            // purchased_item_collection and shop_product before they are created further down.
            // When foreign keys are enforced, NO ACTION rejects deleting a referenced message or
            // collection while link rows still point at it.
            db.execSQL("CREATE TABLE IF NOT EXISTS `chat_message_x_purchased_item_collection` (`chatMessageUuid` TEXT NOT NULL, `purchasedItemCollectionUuid` TEXT NOT NULL, PRIMARY KEY(`chatMessageUuid`, `purchasedItemCollectionUuid`), FOREIGN KEY(`chatMessageUuid`) REFERENCES `chat_message`(`uuid`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`purchasedItemCollectionUuid`) REFERENCES `purchased_item_collection`(`uuid`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
            // Both columns of the composite key get their own index, so a lookup by either column
            // alone does not scan the table.
            db.execSQL("CREATE INDEX IF NOT EXISTS `chatMessagePurchasedItemCollectionChatMessageUuid` ON `chat_message_x_purchased_item_collection` (`chatMessageUuid`)")
            db.execSQL("CREATE INDEX IF NOT EXISTS `chatMessagePurchasedItemCollectionUuid` ON `chat_message_x_purchased_item_collection` (`purchasedItemCollectionUuid`)")
            db.execSQL("CREATE TABLE IF NOT EXISTS `chat_message_x_shop_product` (`chatMessageUuid` TEXT NOT NULL, `shopProductUuid` TEXT NOT NULL, PRIMARY KEY(`chatMessageUuid`, `shopProductUuid`), FOREIGN KEY(`chatMessageUuid`) REFERENCES `chat_message`(`uuid`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`shopProductUuid`) REFERENCES `shop_product`(`uuid`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
            db.execSQL("CREATE INDEX IF NOT EXISTS `chatMessageShopProductChatMessageUuid` ON `chat_message_x_shop_product` (`chatMessageUuid`)")
            db.execSQL("CREATE INDEX IF NOT EXISTS `chatMessageShopProductShopProductUuid` ON `chat_message_x_shop_product` (`shopProductUuid`)")
            db.execSQL("CREATE TABLE IF NOT EXISTS `chat_message_x_timetable` (`chatMessageUuid` TEXT NOT NULL, `timetableUuid` TEXT NOT NULL, PRIMARY KEY(`chatMessageUuid`, `timetableUuid`), FOREIGN KEY(`chatMessageUuid`) REFERENCES `chat_message`(`uuid`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`timetableUuid`) REFERENCES `timetable`(`uuid`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
            db.execSQL("CREATE INDEX IF NOT EXISTS `chatMessageTimetableChatMessageUuid` ON `chat_message_x_timetable` (`chatMessageUuid`)")
            db.execSQL("CREATE INDEX IF NOT EXISTS `chatMessageTimetableTimetableUuid` ON `chat_message_x_timetable` (`timetableUuid`)")
            // AUTOINCREMENT ids never reuse the values of deleted rows.
            db.execSQL("CREATE TABLE IF NOT EXISTS `chat_storage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chatId` INTEGER NOT NULL, `showId` INTEGER NOT NULL, `type` TEXT NOT NULL, `name` TEXT NOT NULL, `value` TEXT NOT NULL)")
            db.execSQL("CREATE TABLE IF NOT EXISTS `event_type_translation` (`eventType` TEXT NOT NULL, `label` TEXT NOT NULL, `translation` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
            db.execSQL("CREATE TABLE IF NOT EXISTS `geofence_entity` (`geofenceId` INTEGER NOT NULL, `chatId` INTEGER NOT NULL, `name` TEXT NOT NULL, `city` TEXT NOT NULL, `country` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `radius` REAL NOT NULL, `type` TEXT NOT NULL, `showPushNotification` INTEGER NOT NULL, `message` TEXT, `startDateTime` INTEGER, `endDateTime` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
            db.execSQL("CREATE TABLE IF NOT EXISTS `image_meta` (`imageKey` TEXT NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `format` TEXT NOT NULL, `imagePath` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`imageKey`))")
            db.execSQL("CREATE TABLE IF NOT EXISTS `invitation` (`id` INTEGER NOT NULL, `chatId` INTEGER NOT NULL, `showId` INTEGER NOT NULL, `invitedByUserId` INTEGER NOT NULL, `purchasedItemCollectionUuid` TEXT NOT NULL, PRIMARY KEY(`id`))")
            // When foreign keys are enforced, deleting a chat also deletes its local_chat_state
            // rows through ON DELETE CASCADE.
            db.execSQL("CREATE TABLE IF NOT EXISTS `local_chat_state` (`localChatStateId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chatId` INTEGER NOT NULL, `notDownloadedChatMessages` INTEGER NOT NULL, `unreadChatMessages` INTEGER NOT NULL, `unreadInfoMessages` INTEGER NOT NULL, `lastOpenedTabIndex` INTEGER, `chatPresenceState` TEXT NOT NULL, FOREIGN KEY(`chatId`) REFERENCES `chat`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_local_chat_state_chatId` ON `local_chat_state` (`chatId`)")
            db.execSQL("CREATE TABLE IF NOT EXISTS `photo_filter` (`photoFilterId` INTEGER NOT NULL, `showId` INTEGER NOT NULL, `name` TEXT NOT NULL, `chatId` INTEGER NOT NULL, `active` INTEGER NOT NULL, `startDateTime` INTEGER, `endDateTime` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
            db.execSQL("CREATE TABLE IF NOT EXISTS `preloaded_chat_message` (`uuid` TEXT NOT NULL, `chatId` INTEGER NOT NULL, `sticky` INTEGER NOT NULL, `fromUserId` INTEGER NOT NULL, `toUserId` INTEGER NOT NULL, `messageTime` INTEGER NOT NULL, `type` TEXT NOT NULL, `body` TEXT, `buttonText` TEXT, `url` TEXT, `openUrlInApp` INTEGER NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `origin` TEXT NOT NULL, `backgroundColor` TEXT, `textColor` TEXT, `infoSpaceSortOrder` INTEGER, `showPushNotification` INTEGER NOT NULL, `triggerType` TEXT NOT NULL, `triggerStartDateTime` INTEGER, `triggerEndDateTime` INTEGER, `triggerGeofenceId` INTEGER, `carousel` TEXT, `carouselSortOrder` INTEGER, `title` TEXT, `description` TEXT, `hitDateTime` INTEGER, PRIMARY KEY(`uuid`))")
            db.execSQL("CREATE TABLE IF NOT EXISTS `public_image` (`imageKey` TEXT NOT NULL, `url` TEXT NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `format` TEXT NOT NULL, PRIMARY KEY(`imageKey`))")
            db.execSQL("CREATE TABLE IF NOT EXISTS `publisher` (`id` INTEGER NOT NULL, `uuid` TEXT NOT NULL, `name` TEXT NOT NULL, `privacyUrl` TEXT, PRIMARY KEY(`id`))")
            db.execSQL("CREATE TABLE IF NOT EXISTS `purchased_item_collection` (`uuid` TEXT NOT NULL, PRIMARY KEY(`uuid`))")
            // When foreign keys are enforced, deleting a collection cascades to its items, and
            // through purchased_item_property on to their properties.
            db.execSQL("CREATE TABLE IF NOT EXISTS `purchased_item` (`uuid` TEXT NOT NULL, `purchasedItemCollectionUuid` TEXT NOT NULL, `typeCode` INTEGER NOT NULL, `templateCode` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, `scanCode` TEXT, `humanReadableCode` TEXT, `numberOfImages` INTEGER NOT NULL, `numberOfTicketImages` INTEGER NOT NULL, `name` TEXT, `description` TEXT, `currency` TEXT, `price` INTEGER, `tax` INTEGER, `priceInclTax` INTEGER, `infoUrl` TEXT, `infoButtonText` TEXT, `buyMoreUrl` TEXT, `buyMoreButtonText` TEXT, `receiver` TEXT, `receiverState` TEXT NOT NULL, PRIMARY KEY(`uuid`), FOREIGN KEY(`purchasedItemCollectionUuid`) REFERENCES `purchased_item_collection`(`uuid`) ON UPDATE NO ACTION ON DELETE CASCADE )")
            db.execSQL("CREATE INDEX IF NOT EXISTS `purchasedItemCollectionUuid` ON `purchased_item` (`purchasedItemCollectionUuid`)")
            db.execSQL("CREATE TABLE IF NOT EXISTS `purchased_item_property` (`uuid` TEXT NOT NULL, `purchasedItemUuid` TEXT NOT NULL, `groupCode` INTEGER NOT NULL, `groupSortOrder` INTEGER NOT NULL, `groupName` TEXT NOT NULL, `keyCode` INTEGER NOT NULL, `keySortOrder` INTEGER NOT NULL, `keyName` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`uuid`), FOREIGN KEY(`purchasedItemUuid`) REFERENCES `purchased_item`(`uuid`) ON UPDATE NO ACTION ON DELETE CASCADE )")
            db.execSQL("CREATE INDEX IF NOT EXISTS `purchasedItemUuid` ON `purchased_item_property` (`purchasedItemUuid`)")
            // uuid is declared first but the primary key is the AUTOINCREMENT id, and uuid carries
            // no unique constraint.
            db.execSQL("CREATE TABLE IF NOT EXISTS `queue_item` (`uuid` TEXT NOT NULL, `type` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `executeAt` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `pickUpToken` TEXT, `status` TEXT NOT NULL, `chatId` INTEGER, `message` TEXT, `userId` INTEGER, `geofenceId` INTEGER, `chatMessageUuid` TEXT)")
            db.execSQL("CREATE TABLE IF NOT EXISTS `shop_product` (`uuid` TEXT NOT NULL, `typeCode` INTEGER NOT NULL, `templateCode` INTEGER NOT NULL, `numberOfImages` INTEGER NOT NULL, `name` TEXT, `description` TEXT, `minimumQuantity` INTEGER NOT NULL, `maximumQuantity` INTEGER NOT NULL, `startQuantity` INTEGER NOT NULL, `buyButtonText` TEXT, `currency` TEXT, `price` INTEGER, `tax` INTEGER, `priceInclTax` INTEGER, `paymentOptions` TEXT NOT NULL, PRIMARY KEY(`uuid`))")
            db.execSQL("CREATE TABLE IF NOT EXISTS `shop_product_property` (`uuid` TEXT NOT NULL, `shopProductUuid` TEXT NOT NULL, `groupCode` INTEGER NOT NULL, `groupSortOrder` INTEGER NOT NULL, `groupName` TEXT NOT NULL, `keyCode` INTEGER NOT NULL, `keySortOrder` INTEGER NOT NULL, `keyName` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`uuid`), FOREIGN KEY(`shopProductUuid`) REFERENCES `shop_product`(`uuid`) ON UPDATE NO ACTION ON DELETE CASCADE )")
            db.execSQL("CREATE INDEX IF NOT EXISTS `shopProductUuid` ON `shop_product_property` (`shopProductUuid`)")
            db.execSQL("CREATE TABLE IF NOT EXISTS `show` (`id` INTEGER NOT NULL, `publisherId` INTEGER NOT NULL, `name` TEXT NOT NULL, `eventType` TEXT NOT NULL, `chatNickname` TEXT NOT NULL, `startDateTime` INTEGER NOT NULL, `endDateTime` INTEGER NOT NULL, `displayStartDateTime` INTEGER NOT NULL, `venue` TEXT NOT NULL, `optInText` TEXT NOT NULL, `optOutText` TEXT NOT NULL, `useServerSms` INTEGER NOT NULL, `smsInvitationMessage` TEXT NOT NULL, `chatMessageBackgroundColor` TEXT NOT NULL, `chatMessageTextColor` TEXT NOT NULL, `inviteFriendsEnabled` INTEGER NOT NULL, `publicId` TEXT NOT NULL, PRIMARY KEY(`id`))")
            db.execSQL("CREATE TABLE IF NOT EXISTS `survey` (`chatMessageUuid` TEXT NOT NULL, `id` INTEGER NOT NULL, `showId` INTEGER NOT NULL, `hasHeaderImage` INTEGER NOT NULL, `name` TEXT NOT NULL, `body` TEXT NOT NULL, `sendButtonText` TEXT NOT NULL, `cancelButtonText` TEXT NOT NULL, `editButtonText` TEXT NOT NULL, `recoverButtonText` TEXT NOT NULL, `thankYouMessage` TEXT NOT NULL, `showSubmitButton` INTEGER NOT NULL, `canEdit` INTEGER NOT NULL, `status` TEXT NOT NULL, `saveDate` INTEGER, `sendDate` INTEGER, PRIMARY KEY(`chatMessageUuid`))")
            db.execSQL("CREATE TABLE IF NOT EXISTS `survey_answer` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `surveyQuestionId` INTEGER NOT NULL, `chatId` INTEGER NOT NULL, `valueInt` INTEGER, `valueString` TEXT)")
            db.execSQL("CREATE TABLE IF NOT EXISTS `survey_question` (`id` INTEGER NOT NULL, `surveyId` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `questionType` TEXT NOT NULL, `minimumValue` INTEGER NOT NULL, `maximumValue` INTEGER NOT NULL, `maximumLength` INTEGER NOT NULL, `valueInt` INTEGER, `valueString` TEXT, PRIMARY KEY(`id`))")
            db.execSQL("CREATE TABLE IF NOT EXISTS `survey_question_option` (`uuid` TEXT NOT NULL, `surveyQuestionId` INTEGER NOT NULL, `value` TEXT NOT NULL, `name` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, PRIMARY KEY(`uuid`), FOREIGN KEY(`surveyQuestionId`) REFERENCES `survey_question`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
            db.execSQL("CREATE INDEX IF NOT EXISTS `surveyQuestionOptionSurveyQuestionId` ON `survey_question_option` (`surveyQuestionId`)")
            db.execSQL("CREATE TABLE IF NOT EXISTS `timetable` (`uuid` TEXT NOT NULL, `beginTimeColor` TEXT NOT NULL, `endTimeColor` TEXT NOT NULL, `nameColor` TEXT NOT NULL, `backgroundColor` TEXT NOT NULL, `separatorColor` TEXT NOT NULL, `arrowColor` TEXT NOT NULL, `countdownTimeColor` TEXT NOT NULL, `countdownNameColor` TEXT NOT NULL, `displayEndTimes` INTEGER NOT NULL, `displayDates` INTEGER NOT NULL, `hideWidgetAt` INTEGER, PRIMARY KEY(`uuid`))")
            db.execSQL("CREATE TABLE IF NOT EXISTS `timetable_time_slot` (`uuid` TEXT NOT NULL, `timetableUuid` TEXT NOT NULL, `beginTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `countdownTo` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, PRIMARY KEY(`uuid`), FOREIGN KEY(`timetableUuid`) REFERENCES `timetable`(`uuid`) ON UPDATE NO ACTION ON DELETE CASCADE )")
            db.execSQL("CREATE INDEX IF NOT EXISTS `timetableTimeSlotTimetableUuid` ON `timetable_time_slot` (`timetableUuid`)")
            db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`id` INTEGER NOT NULL, `nickname` TEXT NOT NULL, `phoneNumberCountryCode` TEXT, `phoneNumber` TEXT, `userProfileImageUpdatedAt` INTEGER, PRIMARY KEY(`id`))")
            // room_master_table holds a single row, id 42, with the schema identity hash that Room
            // checks on open. INSERT OR REPLACE keeps it at one row on reruns, and the hash
            // changes only together with the schema.
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0c127df7f7d1dff8c0fccbfc19a91c9b')")
        }

        // Compares every expected table layout with the one found in the database.
        @JvmStatic
        fun validateTables(db: SupportDatabase): MapTagData {
            // Each ChatFragmentBinding is one expected column. The first argument is its position
            // in the primary key: 0 outside it, 1 and 2 for the columns of a composite key. Then
            // come the name, the SQL type, the default value (null throughout) and whether the
            // column is NOT NULL. The map capacity equals the column count.
            val map = HashMap<String, ChatFragmentBinding>(26)
            map.put("internalAppUserId", ChatFragmentBinding(1, 1, "internalAppUserId", "INTEGER", null, true))
            map.put("userId", ChatFragmentBinding(0, 1, "userId", "INTEGER", null, false))
            map.put("nickname", ChatFragmentBinding(0, 1, "nickname", "TEXT", null, false))
            map.put("dateOfBirth", ChatFragmentBinding(0, 1, "dateOfBirth", "INTEGER", null, false))
            map.put("countryCode", ChatFragmentBinding(0, 1, "countryCode", "TEXT", null, false))
            map.put("phoneNumberCountryCode", ChatFragmentBinding(0, 1, "phoneNumberCountryCode", "TEXT", null, false))
            map.put("phoneNumber", ChatFragmentBinding(0, 1, "phoneNumber", "TEXT", null, false))
            map.put("preferredLanguages", ChatFragmentBinding(0, 1, "preferredLanguages", "TEXT", null, false))
            map.put("apiToken", ChatFragmentBinding(0, 1, "apiToken", "TEXT", null, false))
            map.put("publicId", ChatFragmentBinding(0, 1, "publicId", "TEXT", null, false))
            map.put("deviceDescription", ChatFragmentBinding(0, 1, "deviceDescription", "TEXT", null, false))
            map.put("firebaseToken", ChatFragmentBinding(0, 1, "firebaseToken", "TEXT", null, false))
            map.put("askedForCameraPermission", ChatFragmentBinding(0, 1, "askedForCameraPermission", "INTEGER", null, false))
            map.put("askedForContactPermission", ChatFragmentBinding(0, 1, "askedForContactPermission", "INTEGER", null, false))
            map.put("askedForLocationPermission", ChatFragmentBinding(0, 1, "askedForLocationPermission", "INTEGER", null, false))
            map.put("askedForReadExternalStoragePermission", ChatFragmentBinding(0, 1, "askedForReadExternalStoragePermission", "INTEGER", null, false))
            map.put("canReceivePushNotifications", ChatFragmentBinding(0, 1, "canReceivePushNotifications", "TEXT", null, true))
            map.put("canUseLocationServicesAlways", ChatFragmentBinding(0, 1, "canUseLocationServicesAlways", "TEXT", null, true))
            map.put("canUseLocationServicesWhenInUse", ChatFragmentBinding(0, 1, "canUseLocationServicesWhenInUse", "TEXT", null, true))
            map.put("canAccessContacts", ChatFragmentBinding(0, 1, "canAccessContacts", "TEXT", null, true))
            map.put("canAccessCamera", ChatFragmentBinding(0, 1, "canAccessCamera", "TEXT", null, true))
            map.put("canAccessMedia", ChatFragmentBinding(0, 1, "canAccessMedia", "TEXT", null, true))
            map.put("hasLocationServicesEnabled", ChatFragmentBinding(0, 1, "hasLocationServicesEnabled", "TEXT", null, true))
            map.put("appVersion", ChatFragmentBinding(0, 1, "appVersion", "TEXT", null, false))
            map.put("appUserDataChanged", ChatFragmentBinding(0, 1, "appUserDataChanged", "INTEGER", null, true))
            // w3_2.f adds the final column and returns the foreign-key set sized by its last
            // argument: 0 here, 2 for the link tables and 1 for tables with one parent.
            val set = w3_2.f(map, "deviceParametersChanged", ChatFragmentBinding(0, 1, "deviceParametersChanged", "INTEGER", null, true), 0)
            val set1 = HashSet<CheckboxNode>(0)
            // TemplateService holds the name, columns, foreign keys and indices. The comparison
            // with what read() finds covers all four.
            val expected = TemplateService("app_user", map, set, set1)
            val found = TemplateService.read(db, "app_user")
            // Validation returns at the first mismatch, so the message describes one table only,
            // with its expected and found layouts.
            if (expected != found) {
                return MapTagData(false, com.bumptech.glide.e_2.i("app_user(com.garnoro.close.model.AppUser).\n Expected:\n", expected, found), 4)
            }
            val map1 = HashMap<String, ChatFragmentBinding>(8)
            map1.put("id", ChatFragmentBinding(1, 1, "id", "INTEGER", null, true))
            map1.put("showId", ChatFragmentBinding(0, 1, "showId", "INTEGER", null, true))
            map1.put("adminUserId", ChatFragmentBinding(0, 1, "adminUserId", "INTEGER", null, true))
            map1.put("unreadMessages", ChatFragmentBinding(0, 1, "unreadMessages", "INTEGER", null, true))
            map1.put("userIds", ChatFragmentBinding(0, 1, "userIds", "TEXT", null, true))
            map1.put("invitedUserIds", ChatFragmentBinding(0, 1, "invitedUserIds", "TEXT", null, true))
            map1.put("invitedPhoneNumbers", ChatFragmentBinding(0, 1, "invitedPhoneNumbers", "TEXT", null, true))
            val set2 = w3_2.f(map1, "publicId", ChatFragmentBinding(0, 1, "publicId", "TEXT", null, true), 0)
            val set3 = HashSet<CheckboxNode>(0)
            val expected1 = TemplateService("chat", map1, set2, set3)
            val found1 = TemplateService.read(db, "chat")
            if (expected1 != found1) {
                return MapTagData(false, com.bumptech.glide.e_2.i("chat(com.garnoro.close.model.Chat).\n Expected:\n", expected1, found1), 4)
            }
            val map2 = HashMap<String, ChatFragmentBinding>(23)
            map2.put("uuid", ChatFragmentBinding(1, 1, "uuid", "TEXT", null, true))
            map2.put("chatId", ChatFragmentBinding(0, 1, "chatId", "INTEGER", null, true))
            map2.put("sticky", ChatFragmentBinding(0, 1, "sticky", "INTEGER", null, true))
            map2.put("fromUserId", ChatFragmentBinding(0, 1, "fromUserId", "INTEGER", null, true))
            map2.put("toUserId", ChatFragmentBinding(0, 1, "toUserId", "INTEGER", null, true))
            map2.put("messageTime", ChatFragmentBinding(0, 1, "messageTime", "INTEGER", null, true))
            map2.put("type", ChatFragmentBinding(0, 1, "type", "TEXT", null, true))
            map2.put("body", ChatFragmentBinding(0, 1, "body", "TEXT", null, false))
            map2.put("buttonText", ChatFragmentBinding(0, 1, "buttonText", "TEXT", null, false))
            map2.put("url", ChatFragmentBinding(0, 1, "url", "TEXT", null, false))
            map2.put("openUrlInApp", ChatFragmentBinding(0, 1, "openUrlInApp", "INTEGER", null, true))
            map2.put("width", ChatFragmentBinding(0, 1, "width", "INTEGER", null, true))
            map2.put("height", ChatFragmentBinding(0, 1, "height", "INTEGER", null, true))
            map2.put("origin", ChatFragmentBinding(0, 1, "origin", "TEXT", null, true))
            map2.put("backgroundColor", ChatFragmentBinding(0, 1, "backgroundColor", "TEXT", null, false))
            map2.put("textColor", ChatFragmentBinding(0, 1, "textColor", "TEXT", null, false))
            map2.put("carousel", ChatFragmentBinding(0, 1, "carousel", "TEXT", null, false))
            map2.put("carouselSortOrder", ChatFragmentBinding(0, 1, "carouselSortOrder", "INTEGER", null, false))
            map2.put("title", ChatFragmentBinding(0, 1, "title", "TEXT", null, false))
            map2.put("description", ChatFragmentBinding(0, 1, "description", "TEXT", null, false))
            map2.put("sortOrder", ChatFragmentBinding(0, 1, "sortOrder", "INTEGER", null, true))
            map2.put("updatedAt", ChatFragmentBinding(0, 1, "updatedAt", "INTEGER", null, true))
            val set4 = w3_2.f(map2, "localStateFlags", ChatFragmentBinding(0, 1, "localStateFlags", "INTEGER", null, true), 0)
            val set5 = HashSet<CheckboxNode>(0)
            val expected2 = TemplateService("chat_message", map2, set4, set5)
            val found2 = TemplateService.read(db, "chat_message")
            if (expected2 != found2) {
                return MapTagData(false, com.bumptech.glide.e_2.i("chat_message(com.garnoro.close.model.ChatMessage).\n Expected:\n", expected2, found2), 4)
            }
            val map3 = HashMap<String, ChatFragmentBinding>(2)
            map3.put("chatMessageUuid", ChatFragmentBinding(1, 1, "chatMessageUuid", "TEXT", null, true))
            // This is the second column of the composite primary key, position 2.
            val set6 = w3_2.f(map3, "purchasedItemCollectionUuid", ChatFragmentBinding(2, 1, "purchasedItemCollectionUuid", "TEXT", null, true), 2)
            // A foreign key lists the parent table, the on-delete action, the on-update action,
            // the child columns and the parent columns. Each entry must match the CREATE
            // statement.
            set6.add(SplitListItem("chat_message", "NO ACTION", "NO ACTION", Arrays.asList("chatMessageUuid"), Arrays.asList("uuid")))
            set6.add(SplitListItem("purchased_item_collection", "NO ACTION", "NO ACTION", Arrays.asList("purchasedItemCollectionUuid"), Arrays.asList("uuid")))
            val set7 = HashSet<CheckboxNode>(2)
            // An index entry gives its name, a false unique flag, its columns and their sort
            // orders. The names must match the CREATE INDEX names exactly.
            set7.add(CheckboxNode("chatMessagePurchasedItemCollectionChatMessageUuid", false, Arrays.asList("chatMessageUuid"), Arrays.asList("ASC")))
            set7.add(CheckboxNode("chatMessagePurchasedItemCollectionUuid", false, Arrays.asList("purchasedItemCollectionUuid"), Arrays.asList("ASC")))
            val expected3 = TemplateService("chat_message_x_purchased_item_collection", map3, set6, set7)
            val found3 = TemplateService.read(db, "chat_message_x_purchased_item_collection")
            if (expected3 != found3) {
                return MapTagData(false, com.bumptech.glide.e_2.i("chat_message_x_purchased_item_collection(com.garnoro.close.model.ChatMessagePurchasedItemCollection).\n Expected:\n", expected3, found3), 4)
            }
            val map4 = HashMap<String, ChatFragmentBinding>(2)
            map4.put("chatMessageUuid", ChatFragmentBinding(1, 1, "chatMessageUuid", "TEXT", null, true))
            val set8 = w3_2.f(map4, "shopProductUuid", ChatFragmentBinding(2, 1, "shopProductUuid", "TEXT", null, true), 2)
            set8.add(SplitListItem("chat_message", "NO ACTION", "NO ACTION", Arrays.asList("chatMessageUuid"), Arrays.asList("uuid")))
            set8.add(SplitListItem("shop_product", "NO ACTION", "NO ACTION", Arrays.asList("shopProductUuid"), Arrays.asList("uuid")))
            val set9 = HashSet<CheckboxNode>(2)
            set9.add(CheckboxNode("chatMessageShopProductChatMessageUuid", false, Arrays.asList("chatMessageUuid"), Arrays.asList("ASC")))
            set9.add(CheckboxNode("chatMessageShopProductShopProductUuid", false, Arrays.asList("shopProductUuid"), Arrays.asList("ASC")))
            val expected4 = TemplateService("chat_message_x_shop_product", map4, set8, set9)
            val found4 = TemplateService.read(db, "chat_message_x_shop_product")
            if (expected4 != found4) {
                return MapTagData(false, com.bumptech.glide.e_2.i("chat_message_x_shop_product(com.garnoro.close.model.ChatMessageShopProduct).\n Expected:\n", expected4, found4), 4)
            }
            val map5 = HashMap<String, ChatFragmentBinding>(2)
            map5.put("chatMessageUuid", ChatFragmentBinding(1, 1, "chatMessageUuid", "TEXT", null, true))
            val set10 = w3_2.f(map5, "timetableUuid", ChatFragmentBinding(2, 1, "timetableUuid", "TEXT", null, true), 2)
            set10.add(SplitListItem("chat_message", "NO ACTION", "NO ACTION", Arrays.asList("chatMessageUuid"), Arrays.asList("uuid")))
            set10.add(SplitListItem("timetable", "NO ACTION", "NO ACTION", Arrays.asList("timetableUuid"), Arrays.asList("uuid")))
            val set11 = HashSet<CheckboxNode>(2)
            set11.add(CheckboxNode("chatMessageTimetableChatMessageUuid", false, Arrays.asList("chatMessageUuid"), Arrays.asList("ASC")))
            set11.add(CheckboxNode("chatMessageTimetableTimetableUuid", false, Arrays.asList("timetableUuid"), Arrays.asList("ASC")))
            val expected5 = TemplateService("chat_message_x_timetable", map5, set10, set11)
            val found5 = TemplateService.read(db, "chat_message_x_timetable")
            if (expected5 != found5) {
                return MapTagData(false, com.bumptech.glide.e_2.i("chat_message_x_timetable(com.garnoro.close.model.ChatMessageTimetable).\n Expected:\n", expected5, found5), 4)
            }
            val map6 = HashMap<String, ChatFragmentBinding>(6)
            map6.put("id", ChatFragmentBinding(1, 1, "id", "INTEGER", null, true))
            map6.put("chatId", ChatFragmentBinding(0, 1, "chatId", "INTEGER", null, true))
            map6.put("showId", ChatFragmentBinding(0, 1, "showId", "INTEGER", null, true))
            map6.put("type", ChatFragmentBinding(0, 1, "type", "TEXT", null, true))
            map6.put("name", ChatFragmentBinding(0, 1, "name", "TEXT", null, true))
            val set12 = w3_2.f(map6, "value", ChatFragmentBinding(0, 1, "value", "TEXT", null, true), 0)
            val set13 = HashSet<CheckboxNode>(0)
            val expected6 = TemplateService("chat_storage", map6, set12, set13)
            val found6 = TemplateService.read(db, "chat_storage")
            if (expected6 != found6) {
                return MapTagData(false, com.bumptech.glide.e_2.i("chat_storage(com.garnoro.close.model.ChatStorage).\n Expected:\n", expected6, found6), 4)
            }
            val map7 = HashMap<String, ChatFragmentBinding>(4)
            map7.put("eventType", ChatFragmentBinding(0, 1, "eventType", "TEXT", null, true))
            map7.put("label", ChatFragmentBinding(0, 1, "label", "TEXT", null, true))
            map7.put("translation", ChatFragmentBinding(0, 1, "translation", "TEXT", null, true))
            val set14 = w3_2.f(map7, "id", ChatFragmentBinding(1, 1, "id", "INTEGER", null, true), 0)
            val set15 = HashSet<CheckboxNode>(0)
            val expected7 = TemplateService("event_type_translation", map7, set14, set15)
            val found7 = TemplateService.read(db, "event_type_translation")
            if (expected7 != found7) {
                return MapTagData(false, com.bumptech.glide.e_2.i("event_type_translation(com.garnoro.close.model.EventTypeTranslation).\n Expected:\n", expected7, found7), 4)
            }
            val map8 = HashMap<String, ChatFragmentBinding>(14)
            map8.put("geofenceId", ChatFragmentBinding(0, 1, "geofenceId", "INTEGER", null, true))
            map8.put("chatId", ChatFragmentBinding(0, 1, "chatId", "INTEGER", null, true))
            map8.put("name", ChatFragmentBinding(0, 1, "name", "TEXT", null, true))
            map8.put("city", ChatFragmentBinding(0, 1, "city", "TEXT", null, true))
            map8.put("country", ChatFragmentBinding(0, 1, "country", "TEXT", null, true))
            map8.put("latitude", ChatFragmentBinding(0, 1, "latitude", "REAL", null, true))
            map8.put("longitude", ChatFragmentBinding(0, 1, "longitude", "REAL", null, true))
            map8.put("radius", ChatFragmentBinding(0, 1, "radius", "REAL", null, true))
            map8.put("type", ChatFragmentBinding(0, 1, "type", "TEXT", null, true))
            map8.put("showPushNotification", ChatFragmentBinding(0, 1, "showPushNotification", "INTEGER", null, true))
            map8.put("message", ChatFragmentBinding(0, 1, "message", "TEXT", null, false))
            map8.put("startDateTime", ChatFragmentBinding(0, 1, "startDateTime", "INTEGER", null, false))
            map8.put("endDateTime", ChatFragmentBinding(0, 1, "endDateTime", "INTEGER", null, false))
            val set16 = w3_2.f(map8, "id", ChatFragmentBinding(1, 1, "id", "INTEGER", null, true), 0)
            val set17 = HashSet<CheckboxNode>(0)
            val expected8 = TemplateService("geofence_entity", map8, set16, set17)
            val found8 = TemplateService.read(db, "geofence_entity")
            if (expected8 != found8) {
                return MapTagData(false, com.bumptech.glide.e_2.i("geofence_entity(com.garnoro.close.model.GeofenceEntity).\n Expected:\n", expected8, found8), 4)
            }
            val map9 = HashMap<String, ChatFragmentBinding>(6)
            map9.put("imageKey", ChatFragmentBinding(1, 1, "imageKey", "TEXT", null, true))
            map9.put("width", ChatFragmentBinding(0, 1, "width", "INTEGER", null, true))
            map9.put("height", ChatFragmentBinding(0, 1, "height", "INTEGER", null, true))
            map9.put("format", ChatFragmentBinding(0, 1, "format", "TEXT", null, true))
            map9.put("imagePath", ChatFragmentBinding(0, 1, "imagePath", "TEXT", null, true))
            val set18 = w3_2.f(map9, "updatedAt", ChatFragmentBinding(0, 1, "updatedAt", "INTEGER", null, true), 0)
            val set19 = HashSet<CheckboxNode>(0)
            val expected9 = TemplateService("image_meta", map9, set18, set19)
            val found9 = TemplateService.read(db, "image_meta")
            if (expected9 != found9) {
                return MapTagData(false, com.bumptech.glide.e_2.i("image_meta(com.garnoro.close.model.ImageMeta).\n Expected:\n", expected9, found9), 4)
            }
            val map10 = HashMap<String, ChatFragmentBinding>(5)
            map10.put("id", ChatFragmentBinding(1, 1, "id", "INTEGER", null, true))
            map10.put("chatId", ChatFragmentBinding(0, 1, "chatId", "INTEGER", null, true))
            map10.put("showId", ChatFragmentBinding(0, 1, "showId", "INTEGER", null, true))
            map10.put("invitedByUserId", ChatFragmentBinding(0, 1, "invitedByUserId", "INTEGER", null, true))
            val set20 = w3_2.f(map10, "purchasedItemCollectionUuid", ChatFragmentBinding(0, 1, "purchasedItemCollectionUuid", "TEXT", null, true), 0)
            val set21 = HashSet<CheckboxNode>(0)
            val expected10 = TemplateService("invitation", map10, set20, set21)
            val found10 = TemplateService.read(db, "invitation")
            if (expected10 != found10) {
                return MapTagData(false, com.bumptech.glide.e_2.i("invitation(com.garnoro.close.model.Invitation).\n Expected:\n", expected10, found10), 4)
            }
            val map11 = HashMap<String, ChatFragmentBinding>(7)
            map11.put("localChatStateId", ChatFragmentBinding(1, 1, "localChatStateId", "INTEGER", null, true))
            map11.put("chatId", ChatFragmentBinding(0, 1, "chatId", "INTEGER", null, true))
            map11.put("notDownloadedChatMessages", ChatFragmentBinding(0, 1, "notDownloadedChatMessages", "INTEGER", null, true))
            map11.put("unreadChatMessages", ChatFragmentBinding(0, 1, "unreadChatMessages", "INTEGER", null, true))
            map11.put("unreadInfoMessages", ChatFragmentBinding(0, 1, "unreadInfoMessages", "INTEGER", null, true))
            map11.put("lastOpenedTabIndex", ChatFragmentBinding(0, 1, "lastOpenedTabIndex", "INTEGER", null, false))
            val set22 = w3_2.f(map11, "chatPresenceState", ChatFragmentBinding(0, 1, "chatPresenceState", "TEXT", null, true), 1)
            // CASCADE is the delete action here, matching ON DELETE CASCADE in createTables,
            // because the delete action precedes the update action.
            set22.add(SplitListItem("chat", "CASCADE", "NO ACTION", Arrays.asList("chatId"), Arrays.asList("id")))
            val set23 = HashSet<CheckboxNode>(1)
            set23.add(CheckboxNode("index_local_chat_state_chatId", false, Arrays.asList("chatId"), Arrays.asList("ASC")))
            val expected11 = TemplateService("local_chat_state", map11, set22, set23)
            val found11 = TemplateService.read(db, "local_chat_state")
            if (expected11 != found11) {
                return MapTagData(false, com.bumptech.glide.e_2.i("local_chat_state(com.garnoro.close.model.LocalChatState).\n Expected:\n", expected11, found11), 4)
            }
            val map12 = HashMap<String, ChatFragmentBinding>(8)
            map12.put("photoFilterId", ChatFragmentBinding(0, 1, "photoFilterId", "INTEGER", null, true))
            map12.put("showId", ChatFragmentBinding(0, 1, "showId", "INTEGER", null, true))
            map12.put("name", ChatFragmentBinding(0, 1, "name", "TEXT", null, true))
            map12.put("chatId", ChatFragmentBinding(0, 1, "chatId", "INTEGER", null, true))
            map12.put("active", ChatFragmentBinding(0, 1, "active", "INTEGER", null, true))
            map12.put("startDateTime", ChatFragmentBinding(0, 1, "startDateTime", "INTEGER", null, false))
            map12.put("endDateTime", ChatFragmentBinding(0, 1, "endDateTime", "INTEGER", null, false))
            val set24 = w3_2.f(map12, "id", ChatFragmentBinding(1, 1, "id", "INTEGER", null, true), 0)
            val set25 = HashSet<CheckboxNode>(0)
            val expected12 = TemplateService("photo_filter", map12, set24, set25)
            val found12 = TemplateService.read(db, "photo_filter")
            if (expected12 != found12) {
                return MapTagData(false, com.bumptech.glide.e_2.i("photo_filter(com.garnoro.close.model.PhotoFilter).\n Expected:\n", expected12, found12), 4)
            }
            val map13 = HashMap<String, ChatFragmentBinding>(27)
            map13.put("uuid", ChatFragmentBinding(1, 1, "uuid", "TEXT", null, true))
            map13.put("chatId", ChatFragmentBinding(0, 1, "chatId", "INTEGER", null, true))
            map13.put("sticky", ChatFragmentBinding(0, 1, "sticky", "INTEGER", null, true))
            map13.put("fromUserId", ChatFragmentBinding(0, 1, "fromUserId", "INTEGER", null, true))
            map13.put("toUserId", ChatFragmentBinding(0, 1, "toUserId", "INTEGER", null, true))
            map13.put("messageTime", ChatFragmentBinding(0, 1, "messageTime", "INTEGER", null, true))
            map13.put("type", ChatFragmentBinding(0, 1, "type", "TEXT", null, true))
            map13.put("body", ChatFragmentBinding(0, 1, "body", "TEXT", null, false))
            map13.put("buttonText", ChatFragmentBinding(0, 1, "buttonText", "TEXT", null, false))
            map13.put("url", ChatFragmentBinding(0, 1, "url", "TEXT", null, false))
            map13.put("openUrlInApp", ChatFragmentBinding(0, 1, "openUrlInApp", "INTEGER", null, true))
            map13.put("width", ChatFragmentBinding(0, 1, "width", "INTEGER", null, true))
            map13.put("height", ChatFragmentBinding(0, 1, "height", "INTEGER", null, true))
            map13.put("origin", ChatFragmentBinding(0, 1, "origin", "TEXT", null, true))
            map13.put("backgroundColor", ChatFragmentBinding(0, 1, "backgroundColor", "TEXT", null, false))
            map13.put("textColor", ChatFragmentBinding(0, 1, "textColor", "TEXT", null, false))
            map13.put("infoSpaceSortOrder", ChatFragmentBinding(0, 1, "infoSpaceSortOrder", "INTEGER", null, false))
            map13.put("showPushNotification", ChatFragmentBinding(0, 1, "showPushNotification", "INTEGER", null, true))
            map13.put("triggerType", ChatFragmentBinding(0, 1, "triggerType", "TEXT", null, true))
            map13.put("triggerStartDateTime", ChatFragmentBinding(0, 1, "triggerStartDateTime", "INTEGER", null, false))
            map13.put("triggerEndDateTime", ChatFragmentBinding(0, 1, "triggerEndDateTime", "INTEGER", null, false))
            map13.put("triggerGeofenceId", ChatFragmentBinding(0, 1, "triggerGeofenceId", "INTEGER", null, false))
            map13.put("carousel", ChatFragmentBinding(0, 1, "carousel", "TEXT", null, false))
            map13.put("carouselSortOrder", ChatFragmentBinding(0, 1, "carouselSortOrder", "INTEGER", null, false))
            map13.put("title", ChatFragmentBinding(0, 1, "title", "TEXT", null, false))
            map13.put("description", ChatFragmentBinding(0, 1, "description", "TEXT", null, false))
            val set26 = w3_2.f(map13, "hitDateTime", ChatFragmentBinding(0, 1, "hitDateTime", "INTEGER", null, false), 0)
            val set27 = HashSet<CheckboxNode>(0)
            val expected13 = TemplateService("preloaded_chat_message", map13, set26, set27)
            val found13 = TemplateService.read(db, "preloaded_chat_message")
            if (expected13 != found13) {
                return MapTagData(false, com.bumptech.glide.e_2.i("preloaded_chat_message(com.garnoro.close.model.PreloadedChatMessage).\n Expected:\n", expected13, found13), 4)
            }
            val map14 = HashMap<String, ChatFragmentBinding>(5)
            map14.put("imageKey", ChatFragmentBinding(1, 1, "imageKey", "TEXT", null, true))
            map14.put("url", ChatFragmentBinding(0, 1, "url", "TEXT", null, true))
            map14.put("width", ChatFragmentBinding(0, 1, "width", "INTEGER", null, true))
            map14.put("height", ChatFragmentBinding(0, 1, "height", "INTEGER", null, true))
            val set28 = w3_2.f(map14, "format", ChatFragmentBinding(0, 1, "format", "TEXT", null, true), 0)
            val set29 = HashSet<CheckboxNode>(0)
            val expected14 = TemplateService("public_image", map14, set28, set29)
            val found14 = TemplateService.read(db, "public_image")
            if (expected14 != found14) {
                return MapTagData(false, com.bumptech.glide.e_2.i("public_image(com.garnoro.close.model.PublicImage).\n Expected:\n", expected14, found14), 4)
            }
            val map15 = HashMap<String, ChatFragmentBinding>(4)
            map15.put("id", ChatFragmentBinding(1, 1, "id", "INTEGER", null, true))
            map15.put("uuid", ChatFragmentBinding(0, 1, "uuid", "TEXT", null, true))
            map15.put("name", ChatFragmentBinding(0, 1, "name", "TEXT", null, true))
            val set30 = w3_2.f(map15, "privacyUrl", ChatFragmentBinding(0, 1, "privacyUrl", "TEXT", null, false), 0)
            val set31 = HashSet<CheckboxNode>(0)
            val expected15 = TemplateService("publisher", map15, set30, set31)
            val found15 = TemplateService.read(db, "publisher")
            if (expected15 != found15) {
                return MapTagData(false, com.bumptech.glide.e_2.i("publisher(com.garnoro.close.model.Publisher).\n Expected:\n", expected15, found15), 4)
            }
            val map16 = HashMap<String, ChatFragmentBinding>(1)
            val set32 = w3_2.f(map16, "uuid", ChatFragmentBinding(1, 1, "uuid", "TEXT", null, true), 0)
            val set33 = HashSet<CheckboxNode>(0)
            val expected16 = TemplateService("purchased_item_collection", map16, set32, set33)
            val found16 = TemplateService.read(db, "purchased_item_collection")
            if (expected16 != found16) {
                return MapTagData(false, com.bumptech.glide.e_2.i("purchased_item_collection(com.garnoro.close.model.PurchasedItemCollection).\n Expected:\n", expected16, found16), 4)
            }
            val map17 = HashMap<String, ChatFragmentBinding>(21)
            map17.put("uuid", ChatFragmentBinding(1, 1, "uuid", "TEXT", null, true))
            map17.put("purchasedItemCollectionUuid", ChatFragmentBinding(0, 1, "purchasedItemCollectionUuid", "TEXT", null, true))
            map17.put("typeCode", ChatFragmentBinding(0, 1, "typeCode", "INTEGER", null, true))
            map17.put("templateCode", ChatFragmentBinding(0, 1, "templateCode", "INTEGER", null, true))
            map17.put("sortOrder", ChatFragmentBinding(0, 1, "sortOrder", "INTEGER", null, true))
            map17.put("scanCode", ChatFragmentBinding(0, 1, "scanCode", "TEXT", null, false))
            map17.put("humanReadableCode", ChatFragmentBinding(0, 1, "humanReadableCode", "TEXT", null, false))
            map17.put("numberOfImages", ChatFragmentBinding(0, 1, "numberOfImages", "INTEGER", null, true))
            map17.put("numberOfTicketImages", ChatFragmentBinding(0, 1, "numberOfTicketImages", "INTEGER", null, true))
            map17.put("name", ChatFragmentBinding(0, 1, "name", "TEXT", null, false))
            map17.put("description", ChatFragmentBinding(0, 1, "description", "TEXT", null, false))
            map17.put("currency", ChatFragmentBinding(0, 1, "currency", "TEXT", null, false))
            map17.put("price", ChatFragmentBinding(0, 1, "price", "INTEGER", null, false))
            map17.put("tax", ChatFragmentBinding(0, 1, "tax", "INTEGER", null, false))
            map17.put("priceInclTax", ChatFragmentBinding(0, 1, "priceInclTax", "INTEGER", null, false))
            map17.put("infoUrl", ChatFragmentBinding(0, 1, "infoUrl", "TEXT", null, false))
            map17.put("infoButtonText", ChatFragmentBinding(0, 1, "infoButtonText", "TEXT", null, false))
            map17.put("buyMoreUrl", ChatFragmentBinding(0, 1, "buyMoreUrl", "TEXT", null, false))
            map17.put("buyMoreButtonText", ChatFragmentBinding(0, 1, "buyMoreButtonText", "TEXT", null, false))
            map17.put("receiver", ChatFragmentBinding(0, 1, "receiver", "TEXT", null, false))
            val set34 = w3_2.f(map17, "receiverState", ChatFragmentBinding(0, 1, "receiverState", "TEXT", null, true), 1)
            set34.add(SplitListItem("purchased_item_collection", "CASCADE", "NO ACTION", Arrays.asList("purchasedItemCollectionUuid"), Arrays.asList("uuid")))
            val set35 = HashSet<CheckboxNode>(1)
            set35.add(CheckboxNode("purchasedItemCollectionUuid", false, Arrays.asList("purchasedItemCollectionUuid"), Arrays.asList("ASC")))
            val expected17 = TemplateService("purchased_item", map17, set34, set35)
            val found17 = TemplateService.read(db, "purchased_item")
            if (expected17 != found17) {
                return MapTagData(false, com.bumptech.glide.e_2.i("purchased_item(com.garnoro.close.model.PurchasedItem).\n Expected:\n", expected17, found17), 4)
            }
            val map18 = HashMap<String, ChatFragmentBinding>(9)
            map18.put("uuid", ChatFragmentBinding(1, 1, "uuid", "TEXT", null, true))
            map18.put("purchasedItemUuid", ChatFragmentBinding(0, 1, "purchasedItemUuid", "TEXT", null, true))
            map18.put("groupCode", ChatFragmentBinding(0, 1, "groupCode", "INTEGER", null, true))
            map18.put("groupSortOrder", ChatFragmentBinding(0, 1, "groupSortOrder", "INTEGER", null, true))
            map18.put("groupName", ChatFragmentBinding(0, 1, "groupName", "TEXT", null, true))
            map18.put("keyCode", ChatFragmentBinding(0, 1, "keyCode", "INTEGER", null, true))
            map18.put("keySortOrder", ChatFragmentBinding(0, 1, "keySortOrder", "INTEGER", null, true))
            map18.put("keyName", ChatFragmentBinding(0, 1, "keyName", "TEXT", null, true))
            val set36 = w3_2.f(map18, "value", ChatFragmentBinding(0, 1, "value", "TEXT", null, true), 1)
            set36.add(SplitListItem("purchased_item", "CASCADE", "NO ACTION", Arrays.asList("purchasedItemUuid"), Arrays.asList("uuid")))
            val set37 = HashSet<CheckboxNode>(1)
            set37.add(CheckboxNode("purchasedItemUuid", false, Arrays.asList("purchasedItemUuid"), Arrays.asList("ASC")))
            val expected18 = TemplateService("purchased_item_property", map18, set36, set37)
            val found18 = TemplateService.read(db, "purchased_item_property")
            if (expected18 != found18) {
                return MapTagData(false, com.bumptech.glide.e_2.i("purchased_item_property(com.garnoro.close.model.PurchasedItemProperty).\n Expected:\n", expected18, found18), 4)
            }
            val map19 = HashMap<String, ChatFragmentBinding>(12)
            map19.put("uuid", ChatFragmentBinding(0, 1, "uuid", "TEXT", null, true))
            map19.put("type", ChatFragmentBinding(0, 1, "type", "TEXT", null, true))
            // id is the primary key even though uuid is listed first, the same as in the CREATE
            // statement.
            map19.put("id", ChatFragmentBinding(1, 1, "id", "INTEGER", null, true))
            map19.put("executeAt", ChatFragmentBinding(0, 1, "executeAt", "INTEGER", null, true))
            map19.put("createdAt", ChatFragmentBinding(0, 1, "createdAt", "INTEGER", null, true))
            map19.put("pickUpToken", ChatFragmentBinding(0, 1, "pickUpToken", "TEXT", null, false))
            map19.put("status", ChatFragmentBinding(0, 1, "status", "TEXT", null, true))
            map19.put("chatId", ChatFragmentBinding(0, 1, "chatId", "INTEGER", null, false))
            map19.put("message", ChatFragmentBinding(0, 1, "message", "TEXT", null, false))
            map19.put("userId", ChatFragmentBinding(0, 1, "userId", "INTEGER", null, false))
            map19.put("geofenceId", ChatFragmentBinding(0, 1, "geofenceId", "INTEGER", null, false))
            val set38 = w3_2.f(map19, "chatMessageUuid", ChatFragmentBinding(0, 1, "chatMessageUuid", "TEXT", null, false), 0)
            val set39 = HashSet<CheckboxNode>(0)
            val expected19 = TemplateService("queue_item", map19, set38, set39)
            val found19 = TemplateService.read(db, "queue_item")
            if (expected19 != found19) {
                return MapTagData(false, com.bumptech.glide.e_2.i("queue_item(com.garnoro.close.model.QueueItem).\n Expected:\n", expected19, found19), 4)
            }
            val map20 = HashMap<String, ChatFragmentBinding>(15)
            map20.put("uuid", ChatFragmentBinding(1, 1, "uuid", "TEXT", null, true))
            map20.put("typeCode", ChatFragmentBinding(0, 1, "typeCode", "INTEGER", null, true))
            map20.put("templateCode", ChatFragmentBinding(0, 1, "templateCode", "INTEGER", null, true))
            map20.put("numberOfImages", ChatFragmentBinding(0, 1, "numberOfImages", "INTEGER", null, true))
            map20.put("name", ChatFragmentBinding(0, 1, "name", "TEXT", null, false))
            map20.put("description", ChatFragmentBinding(0, 1, "description", "TEXT", null, false))
            map20.put("minimumQuantity", ChatFragmentBinding(0, 1, "minimumQuantity", "INTEGER", null, true))
            map20.put("maximumQuantity", ChatFragmentBinding(0, 1, "maximumQuantity", "INTEGER", null, true))
            map20.put("startQuantity", ChatFragmentBinding(0, 1, "startQuantity", "INTEGER", null, true))
            map20.put("buyButtonText", ChatFragmentBinding(0, 1, "buyButtonText", "TEXT", null, false))
            map20.put("currency", ChatFragmentBinding(0, 1, "currency", "TEXT", null, false))
            map20.put("price", ChatFragmentBinding(0, 1, "price", "INTEGER", null, false))
            map20.put("tax", ChatFragmentBinding(0, 1, "tax", "INTEGER", null, false))
            map20.put("priceInclTax", ChatFragmentBinding(0, 1, "priceInclTax", "INTEGER", null, false))
            val set40 = w3_2.f(map20, "paymentOptions", ChatFragmentBinding(0, 1, "paymentOptions", "TEXT", null, true), 0)
            val set41 = HashSet<CheckboxNode>(0)
            val expected20 = TemplateService("shop_product", map20, set40, set41)
            val found20 = TemplateService.read(db, "shop_product")
            if (expected20 != found20) {
                return MapTagData(false, com.bumptech.glide.e_2.i("shop_product(com.garnoro.close.model.ShopProduct).\n Expected:\n", expected20, found20), 4)
            }
            val map21 = HashMap<String, ChatFragmentBinding>(9)
            map21.put("uuid", ChatFragmentBinding(1, 1, "uuid", "TEXT", null, true))
            map21.put("shopProductUuid", ChatFragmentBinding(0, 1, "shopProductUuid", "TEXT", null, true))
            map21.put("groupCode", ChatFragmentBinding(0, 1, "groupCode", "INTEGER", null, true))
            map21.put("groupSortOrder", ChatFragmentBinding(0, 1, "groupSortOrder", "INTEGER", null, true))
            map21.put("groupName", ChatFragmentBinding(0, 1, "groupName", "TEXT", null, true))
            map21.put("keyCode", ChatFragmentBinding(0, 1, "keyCode", "INTEGER", null, true))
            map21.put("keySortOrder", ChatFragmentBinding(0, 1, "keySortOrder", "INTEGER", null, true))
            map21.put("keyName", ChatFragmentBinding(0, 1, "keyName", "TEXT", null, true))
            val set42 = w3_2.f(map21, "value", ChatFragmentBinding(0, 1, "value", "TEXT", null, true), 1)
            set42.add(SplitListItem("shop_product", "CASCADE", "NO ACTION", Arrays.asList("shopProductUuid"), Arrays.asList("uuid")))
            val set43 = HashSet<CheckboxNode>(1)
            set43.add(CheckboxNode("shopProductUuid", false, Arrays.asList("shopProductUuid"), Arrays.asList("ASC")))
            val expected21 = TemplateService("shop_product_property", map21, set42, set43)
            val found21 = TemplateService.read(db, "shop_product_property")
            if (expected21 != found21) {
                return MapTagData(false, com.bumptech.glide.e_2.i("shop_product_property(com.garnoro.close.model.ShopProductProperty).\n Expected:\n", expected21, found21), 4)
            }
            val map22 = HashMap<String, ChatFragmentBinding>(17)
            map22.put("id", ChatFragmentBinding(1, 1, "id", "INTEGER", null, true))
            map22.put("publisherId", ChatFragmentBinding(0, 1, "publisherId", "INTEGER", null, true))
            map22.put("name", ChatFragmentBinding(0, 1, "name", "TEXT", null, true))
            map22.put("eventType", ChatFragmentBinding(0, 1, "eventType", "TEXT", null, true))
            map22.put("chatNickname", ChatFragmentBinding(0, 1, "chatNickname", "TEXT", null, true))
            map22.put("startDateTime", ChatFragmentBinding(0, 1, "startDateTime", "INTEGER", null, true))
            map22.put("endDateTime", ChatFragmentBinding(0, 1, "endDateTime", "INTEGER", null, true))
            map22.put("displayStartDateTime", ChatFragmentBinding(0, 1, "displayStartDateTime", "INTEGER", null, true))
            map22.put("venue", ChatFragmentBinding(0, 1, "venue", "TEXT", null, true))
            map22.put("optInText", ChatFragmentBinding(0, 1, "optInText", "TEXT", null, true))
            map22.put("optOutText", ChatFragmentBinding(0, 1, "optOutText", "TEXT", null, true))
            map22.put("useServerSms", ChatFragmentBinding(0, 1, "useServerSms", "INTEGER", null, true))
            map22.put("smsInvitationMessage", ChatFragmentBinding(0, 1, "smsInvitationMessage", "TEXT", null, true))
            map22.put("chatMessageBackgroundColor", ChatFragmentBinding(0, 1, "chatMessageBackgroundColor", "TEXT", null, true))
            map22.put("chatMessageTextColor", ChatFragmentBinding(0, 1, "chatMessageTextColor", "TEXT", null, true))
            map22.put("inviteFriendsEnabled", ChatFragmentBinding(0, 1, "inviteFriendsEnabled", "INTEGER", null, true))
            val set44 = w3_2.f(map22, "publicId", ChatFragmentBinding(0, 1, "publicId", "TEXT", null, true), 0)
            val set45 = HashSet<CheckboxNode>(0)
            val expected22 = TemplateService("show", map22, set44, set45)
            val found22 = TemplateService.read(db, "show")
            if (expected22 != found22) {
                return MapTagData(false, com.bumptech.glide.e_2.i("show(com.garnoro.close.model.Show).\n Expected:\n", expected22, found22), 4)
            }
            val map23 = HashMap<String, ChatFragmentBinding>(16)
            map23.put("chatMessageUuid", ChatFragmentBinding(1, 1, "chatMessageUuid", "TEXT", null, true))
            map23.put("id", ChatFragmentBinding(0, 1, "id", "INTEGER", null, true))
            map23.put("showId", ChatFragmentBinding(0, 1, "showId", "INTEGER", null, true))
            map23.put("hasHeaderImage", ChatFragmentBinding(0, 1, "hasHeaderImage", "INTEGER", null, true))
            map23.put("name", ChatFragmentBinding(0, 1, "name", "TEXT", null, true))
            map23.put("body", ChatFragmentBinding(0, 1, "body", "TEXT", null, true))
            map23.put("sendButtonText", ChatFragmentBinding(0, 1, "sendButtonText", "TEXT", null, true))
            map23.put("cancelButtonText", ChatFragmentBinding(0, 1, "cancelButtonText", "TEXT", null, true))
            map23.put("editButtonText", ChatFragmentBinding(0, 1, "editButtonText", "TEXT", null, true))
            map23.put("recoverButtonText", ChatFragmentBinding(0, 1, "recoverButtonText", "TEXT", null, true))
            map23.put("thankYouMessage", ChatFragmentBinding(0, 1, "thankYouMessage", "TEXT", null, true))
            map23.put("showSubmitButton", ChatFragmentBinding(0, 1, "showSubmitButton", "INTEGER", null, true))
            map23.put("canEdit", ChatFragmentBinding(0, 1, "canEdit", "INTEGER", null, true))
            map23.put("status", ChatFragmentBinding(0, 1, "status", "TEXT", null, true))
            map23.put("saveDate", ChatFragmentBinding(0, 1, "saveDate", "INTEGER", null, false))
            val set46 = w3_2.f(map23, "sendDate", ChatFragmentBinding(0, 1, "sendDate", "INTEGER", null, false), 0)
            val set47 = HashSet<CheckboxNode>(0)
            val expected23 = TemplateService("survey", map23, set46, set47)
            val found23 = TemplateService.read(db, "survey")
            if (expected23 != found23) {
                return MapTagData(false, com.bumptech.glide.e_2.i("survey(com.garnoro.close.model.Survey).\n Expected:\n", expected23, found23), 4)
            }
            val map24 = HashMap<String, ChatFragmentBinding>(5)
            map24.put("id", ChatFragmentBinding(1, 1, "id", "INTEGER", null, true))
            map24.put("surveyQuestionId", ChatFragmentBinding(0, 1, "surveyQuestionId", "INTEGER", null, true))
            map24.put("chatId", ChatFragmentBinding(0, 1, "chatId", "INTEGER", null, true))
            map24.put("valueInt", ChatFragmentBinding(0, 1, "valueInt", "INTEGER", null, false))
            val set48 = w3_2.f(map24, "valueString", ChatFragmentBinding(0, 1, "valueString", "TEXT", null, false), 0)
            val set49 = HashSet<CheckboxNode>(0)
            val expected24 = TemplateService("survey_answer", map24, set48, set49)
            val found24 = TemplateService.read(db, "survey_answer")
            if (expected24 != found24) {
                return MapTagData(false, com.bumptech.glide.e_2.i("survey_answer(com.garnoro.close.model.SurveyAnswer).\n Expected:\n", expected24, found24), 4)
            }
            val map25 = HashMap<String, ChatFragmentBinding>(10)
            map25.put("id", ChatFragmentBinding(1, 1, "id", "INTEGER", null, true))
            map25.put("surveyId", ChatFragmentBinding(0, 1, "surveyId", "INTEGER", null, true))
            map25.put("name", ChatFragmentBinding(0, 1, "name", "TEXT", null, true))
            map25.put("description", ChatFragmentBinding(0, 1, "description", "TEXT", null, true))
            map25.put("questionType", ChatFragmentBinding(0, 1, "questionType", "TEXT", null, true))
            map25.put("minimumValue", ChatFragmentBinding(0, 1, "minimumValue", "INTEGER", null, true))
            map25.put("maximumValue", ChatFragmentBinding(0, 1, "maximumValue", "INTEGER", null, true))
            map25.put("maximumLength", ChatFragmentBinding(0, 1, "maximumLength", "INTEGER", null, true))
            map25.put("valueInt", ChatFragmentBinding(0, 1, "valueInt", "INTEGER", null, false))
            val set50 = w3_2.f(map25, "valueString", ChatFragmentBinding(0, 1, "valueString", "TEXT", null, false), 0)
            val set51 = HashSet<CheckboxNode>(0)
            val expected25 = TemplateService("survey_question", map25, set50, set51)
            val found25 = TemplateService.read(db, "survey_question")
            if (expected25 != found25) {
                return MapTagData(false, com.bumptech.glide.e_2.i("survey_question(com.garnoro.close.model.SurveyQuestion).\n Expected:\n", expected25, found25), 4)
            }
            val map26 = HashMap<String, ChatFragmentBinding>(5)
            map26.put("uuid", ChatFragmentBinding(1, 1, "uuid", "TEXT", null, true))
            map26.put("surveyQuestionId", ChatFragmentBinding(0, 1, "surveyQuestionId", "INTEGER", null, true))
            map26.put("value", ChatFragmentBinding(0, 1, "value", "TEXT", null, true))
            map26.put("name", ChatFragmentBinding(0, 1, "name", "TEXT", null, true))
            val set52 = w3_2.f(map26, "sortOrder", ChatFragmentBinding(0, 1, "sortOrder", "INTEGER", null, true), 1)
            set52.add(SplitListItem("survey_question", "CASCADE", "NO ACTION", Arrays.asList("surveyQuestionId"), Arrays.asList("id")))
            val set53 = HashSet<CheckboxNode>(1)
            set53.add(CheckboxNode("surveyQuestionOptionSurveyQuestionId", false, Arrays.asList("surveyQuestionId"), Arrays.asList("ASC")))
            val expected26 = TemplateService("survey_question_option", map26, set52, set53)
            val found26 = TemplateService.read(db, "survey_question_option")
            if (expected26 != found26) {
                return MapTagData(false, com.bumptech.glide.e_2.i("survey_question_option(com.garnoro.close.model.SurveyQuestionOption).\n Expected:\n", expected26, found26), 4)
            }
            val map27 = HashMap<String, ChatFragmentBinding>(12)
            map27.put("uuid", ChatFragmentBinding(1, 1, "uuid", "TEXT", null, true))
            map27.put("beginTimeColor", ChatFragmentBinding(0, 1, "beginTimeColor", "TEXT", null, true))
            map27.put("endTimeColor", ChatFragmentBinding(0, 1, "endTimeColor", "TEXT", null, true))
            map27.put("nameColor", ChatFragmentBinding(0, 1, "nameColor", "TEXT", null, true))
            map27.put("backgroundColor", ChatFragmentBinding(0, 1, "backgroundColor", "TEXT", null, true))
            map27.put("separatorColor", ChatFragmentBinding(0, 1, "separatorColor", "TEXT", null, true))
            map27.put("arrowColor", ChatFragmentBinding(0, 1, "arrowColor", "TEXT", null, true))
            map27.put("countdownTimeColor", ChatFragmentBinding(0, 1, "countdownTimeColor", "TEXT", null, true))
            map27.put("countdownNameColor", ChatFragmentBinding(0, 1, "countdownNameColor", "TEXT", null, true))
            map27.put("displayEndTimes", ChatFragmentBinding(0, 1, "displayEndTimes", "INTEGER", null, true))
            map27.put("displayDates", ChatFragmentBinding(0, 1, "displayDates", "INTEGER", null, true))
            val set54 = w3_2.f(map27, "hideWidgetAt", ChatFragmentBinding(0, 1, "hideWidgetAt", "INTEGER", null, false), 0)
            val set55 = HashSet<CheckboxNode>(0)
            val expected27 = TemplateService("timetable", map27, set54, set55)
            val found27 = TemplateService.read(db, "timetable")
            if (expected27 != found27) {
                return MapTagData(false, com.bumptech.glide.e_2.i("timetable(com.garnoro.close.model.Timetable).\n Expected:\n", expected27, found27), 4)
            }
            val map28 = HashMap<String, ChatFragmentBinding>(8)
            map28.put("uuid", ChatFragmentBinding(1, 1, "uuid", "TEXT", null, true))
            map28.put("timetableUuid", ChatFragmentBinding(0, 1, "timetableUuid", "TEXT", null, true))
            map28.put("beginTime", ChatFragmentBinding(0, 1, "beginTime", "INTEGER", null, true))
            map28.put("endTime", ChatFragmentBinding(0, 1, "endTime", "INTEGER", null, true))
            map28.put("name", ChatFragmentBinding(0, 1, "name", "TEXT", null, true))
            map28.put("description", ChatFragmentBinding(0, 1, "description", "TEXT", null, false))
            map28.put("countdownTo", ChatFragmentBinding(0, 1, "countdownTo", "INTEGER", null, true))
            val set56 = w3_2.f(map28, "sortOrder", ChatFragmentBinding(0, 1, "sortOrder", "INTEGER", null, true), 1)
            set56.add(SplitListItem("timetable", "CASCADE", "NO ACTION", Arrays.asList("timetableUuid"), Arrays.asList("uuid")))
            val set57 = HashSet<CheckboxNode>(1)
            set57.add(CheckboxNode("timetableTimeSlotTimetableUuid", false, Arrays.asList("timetableUuid"), Arrays.asList("ASC")))
            val expected28 = TemplateService("timetable_time_slot", map28, set56, set57)
            val found28 = TemplateService.read(db, "timetable_time_slot")
            if (expected28 != found28) {
                return MapTagData(false, com.bumptech.glide.e_2.i("timetable_time_slot(com.garnoro.close.model.TimetableTimeSlot).\n Expected:\n", expected28, found28), 4)
            }
            val map29 = HashMap<String, ChatFragmentBinding>(5)
            map29.put("id", ChatFragmentBinding(1, 1, "id", "INTEGER", null, true))
            map29.put("nickname", ChatFragmentBinding(0, 1, "nickname", "TEXT", null, true))
            map29.put("phoneNumberCountryCode", ChatFragmentBinding(0, 1, "phoneNumberCountryCode", "TEXT", null, false))
            map29.put("phoneNumber", ChatFragmentBinding(0, 1, "phoneNumber", "TEXT", null, false))
            val set58 = w3_2.f(map29, "userProfileImageUpdatedAt", ChatFragmentBinding(0, 1, "userProfileImageUpdatedAt", "INTEGER", null, false), 0)
            val set59 = HashSet<CheckboxNode>(0)
            val expected29 = TemplateService("user", map29, set58, set59)
            val found29 = TemplateService.read(db, "user")
            if (expected29 != found29) {
                return MapTagData(false, com.bumptech.glide.e_2.i("user(com.garnoro.close.model.User).\n Expected:\n", expected29, found29), 4)
            }
            // All 30 tables matched.
            return MapTagData(true, null, 4)
        }

        // Splits path data into command nodes, collecting the numbers of each command in the delegate's float buffer.
        @JvmStatic
        fun parsePathData(delegate: ObjectDelegate, s: String): ArrayList<Any> {
            val list = ArrayList<Any>()
            var length = s.length
            var i = 0
            // Characters at or below space are trimmed from both ends. An empty or all-blank
            // string returns an empty list.
            while (i < length && s[i] <= ' ') i++
            while (length > i && s[length - 1] <= ' ') length--
            var paramCount = 0
            while (i < length) {
                var next = i
                var command = '\u0000'
                // Scans forward to the next letter. `code or 32` folds ASCII upper case onto lower
                // case, and the product is ≤ 0 exactly for 'a'..'z'. 'e' is excluded because it
                // marks an exponent inside a number such as 1e-3, and any other character before a
                // letter is skipped.
                while (true) {
                    next = i + 1
                    command = s[i]
                    val lower = command.code or 32
                    if ((lower - 122) * (lower - 97) <= 0 && lower != 101) break
                    // When no letter appears before the end, command becomes the NUL sentinel and
                    // the rest of the string is dropped.
                    if (next >= length) {
                        command = '\u0000'
                        break
                    }
                    i = next
                }
                if (command != '\u0000') {
                    val lower = command.code or 32
                    // 'z' and 'Z' take no numbers, so number parsing is skipped and i moves just
                    // past the letter.
                    if (lower != 122) {
                        while (next < length && s[next] <= ' ') next++
                        val relative = if (lower == 97) 1 else 0
                        // paramCount restarts for every command. Values left in the buffer from an
                        // earlier command sit past paramCount and are never read.
                        paramCount = 0
                        var value: Float
                        do {
                            // Arc flags are single characters and may be written without separators.
                            val packed: Long = if (relative != 0 && 3 <= paramCount && paramCount < 5)
                                // This limits the read to the single character at index next, so
                                // "11" written after an arc's radii and rotation yields two flags.
                                // It applies while paramCount is 3 or 4, the flag positions of the
                                // first seven-number group.
                                PathNumberParser.parseNumber(next, Math.min(next + 1, length), s)
                            else
                                PathNumberParser.parseNumber(next, length, s)
                            // parseNumber packs two results into one Long. The high 32 bits are
                            // the index after the number and the low 32 bits are the raw bits of
                            // the Float. A NaN means no number was found there, which ends the
                            // number list for this command.
                            next = (packed ushr 32).toInt()
                            value = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
                            if (!value.isNaN()) {
                                // delegate.target must hold a FloatArray of at least one element.
                                // The parser swaps in a bigger array as it fills, so later calls
                                // reuse the grown buffer.
                                val values = delegate.target as FloatArray
                                val nextCount = paramCount + 1
                                values[paramCount] = value
                                // The array grows to twice the count as soon as it is full, so the
                                // next store always fits. Example: with size 4, storing the fourth
                                // value gives nextCount 4, and a new array of 8 receives the four
                                // values.
                                if (nextCount >= values.size) {
                                    val grown = FloatArray(nextCount * 2)
                                    delegate.target = grown
                                    System.arraycopy(values, 0, grown, 0, values.size)
                                }
                                paramCount = nextCount
                            }
                            // Commas and whitespace between numbers are separators. Stopping on
                            // any other character leaves next at the following command letter.
                            while (next < length && (s[next] <= ' ' || s[next] == ',')) next++
                        } while (next < length && !value.isNaN())
                    }
                    // The buffer is read again after parsing because growth may have replaced the
                    // array.
                    val values = delegate.target as FloatArray
                    var k: Int
                    // Numbers are grouped by the arity of the command, and each full group becomes
                    // one node, with upper and lower case producing different node classes. A
                    // trailing partial group is dropped: "L10 20 30" gives LineSegment(10, 20) and
                    // ignores 30. Any other letter, such as 'x', throws IllegalArgumentException.
                    when (command) {
                        'A' -> {
                            k = 0
                            val last = paramCount - 7
                            while (k <= last) {
                                // An arc group is seven numbers, and positions 3 and 4 become
                                // Booleans by comparing them with 0f.
                                list.add(MarkReceivedTarget(values[k], values[k + 1], values[k + 2], values[k + 3].compareTo(0f) != 0, values[k + 4].compareTo(0f) != 0, values[k + 5], values[k + 6]))
                                k += 7
                            }
                        }
                        'C' -> {
                            k = 0
                            val last = paramCount - 6
                            while (k <= last) {
                                list.add(HandleHolder(values[k], values[k + 1], values[k + 2], values[k + 3], values[k + 4], values[k + 5]))
                                k += 6
                            }
                        }
                        'H' -> {
                            k = 0
                            val last = paramCount - 1
                            while (k <= last) {
                                list.add(HorizontalConstant(values[k]))
                                k++
                            }
                        }
                        'L' -> {
                            k = 0
                            val last = paramCount - 2
                            while (k <= last) {
                                list.add(LineSegment(values[k], values[k + 1]))
                                k += 2
                            }
                        }
                        'M' -> {
                            // The first pair of a move becomes the move node and every further
                            // pair becomes a line node of the same case. Example: "M1 2 3 4" gives
                            // a move to (1, 2) and a line to (3, 4). Fewer than two numbers add
                            // nothing.
                            val last = paramCount - 2
                            if (last >= 0) {
                                list.add(BottomNavigationItemView(values[0], values[1]))
                                k = 2
                                while (k <= last) {
                                    list.add(LineSegment(values[k], values[k + 1]))
                                    k += 2
                                }
                            }
                        }
                        'Q' -> {
                            k = 0
                            val last = paramCount - 4
                            while (k <= last) {
                                list.add(ReleaseCallback(values[k], values[k + 1], values[k + 2], values[k + 3]))
                                k += 4
                            }
                        }
                        'S' -> {
                            k = 0
                            val last = paramCount - 4
                            while (k <= last) {
                                list.add(ChatShopHandler(values[k], values[k + 1], values[k + 2], values[k + 3]))
                                k += 4
                            }
                        }
                        'T' -> {
                            k = 0
                            val last = paramCount - 2
                            while (k <= last) {
                                list.add(CaptureResultListeners(values[k], values[k + 1]))
                                k += 2
                            }
                        }
                        'V' -> {
                            k = 0
                            val last = paramCount - 1
                            while (k <= last) {
                                list.add(AxisMapper(values[k]))
                                k++
                            }
                        }
                        'Z', 'z' -> list.add(HostActivity.instance)
                        'a' -> {
                            k = 0
                            val last = paramCount - 7
                            while (k <= last) {
                                list.add(AppUserService(values[k], values[k + 1], values[k + 2], values[k + 3].compareTo(0f) != 0, values[k + 4].compareTo(0f) != 0, values[k + 5], values[k + 6]))
                                k += 7
                            }
                        }
                        'c' -> {
                            k = 0
                            val last = paramCount - 6
                            while (k <= last) {
                                list.add(CaptureSession(values[k], values[k + 1], values[k + 2], values[k + 3], values[k + 4], values[k + 5]))
                                k += 6
                            }
                        }
                        'h' -> {
                            k = 0
                            val last = paramCount - 1
                            while (k <= last) {
                                list.add(ChatTimetableHandler(values[k]))
                                k++
                            }
                        }
                        'l' -> {
                            k = 0
                            val last = paramCount - 2
                            while (k <= last) {
                                list.add(RelativeLineSegment(values[k], values[k + 1]))
                                k += 2
                            }
                        }
                        'm' -> {
                            val last = paramCount - 2
                            if (last >= 0) {
                                list.add(ShowService(values[0], values[1]))
                                k = 2
                                while (k <= last) {
                                    list.add(RelativeLineSegment(values[k], values[k + 1]))
                                    k += 2
                                }
                            }
                        }
                        'q' -> {
                            k = 0
                            val last = paramCount - 4
                            while (k <= last) {
                                list.add(BackCallbackOwner(values[k], values[k + 1], values[k + 2], values[k + 3]))
                                k += 4
                            }
                        }
                        's' -> {
                            k = 0
                            val last = paramCount - 4
                            while (k <= last) {
                                list.add(AppDatabase(values[k], values[k + 1], values[k + 2], values[k + 3]))
                                k += 4
                            }
                        }
                        't' -> {
                            k = 0
                            val last = paramCount - 2
                            while (k <= last) {
                                list.add(RelativeSmoothQuad(values[k], values[k + 1]))
                                k += 2
                            }
                        }
                        'v' -> {
                            k = 0
                            val last = paramCount - 1
                            while (k <= last) {
                                list.add(ProgressDispatcher(values[k]))
                                k++
                            }
                        }
                        else -> throw IllegalArgumentException("Unknown command for: $command")
                    }
                    i = next
                } else {
                    i = next
                }
            }
            return list
        }

        // Reads the current state outside of any snapshot observer, then builds the result for the given index.
        @JvmStatic
        fun buildRenderer(delegate: ObjectDelegate, i: Int): PagedResult {
            // target must be a RendererConfig.
            val config = delegate.target as RendererConfig
            val snapshot = currentSnapshot()
            val readObserver = snapshot?.readObserver()
            val previous = enterSnapshot(snapshot)
            // restoreSnapshot runs in finally, so the previous snapshot and read observer are put
            // back even when getValue throws or the result is not a RendererState.
            val value = try {
                config.stateHolder.getValue() as RendererState
            } finally {
                restoreSnapshot(snapshot, previous, readObserver)
            }
            // The same index i goes both to the factory and to the ScreenMapper built from the
            // same state value.
            return config.resultFactory.create(i, value.content, config.extras, ScreenMapper(i, value))
        }
    }

    override fun visitScriptDescriptor(descriptor: ScriptDescriptor?, data: Any?): Any? {
        return null
    }

    override fun visitPropertyGetterDescriptor(descriptor: PropertyGetterDescriptor?, data: Any?): Any? {
        return visitSimpleType(descriptor, data)
    }

    override fun visitPropertyDescriptor(descriptor: PropertyDescriptor, data: Any?): Any? {
        // This is a nullable cast; a null container is passed on to whichever object is created.
        val container = target as ChatShopProductHandler?
        val receivers = descriptor.getContextReceiverParameters()
        val receiverCount: Int
        // Context receivers take precedence and select −1. Otherwise the count is the number of
        // dispatch and extension receivers, 0 to 2. Example: a val with only an extension receiver
        // counts 1 and yields RaceDatabaseHolder.
        if (!receivers.isEmpty()) {
            receiverCount = -1
        } else {
            receiverCount = (if (descriptor.dispatchReceiver != null) 1 else 0) + (if (descriptor.extensionReceiver != null) 1 else 0)
        }
        if (descriptor.isVar) {
            if (receiverCount == -1) {
                return ParticipantConverters(container, descriptor)
            }
            if (receiverCount == 0) {
                return PropertyGetterImpl(container, descriptor)
            }
            if (receiverCount == 1) {
                return ConditionService(container, descriptor)
            }
            if (receiverCount == 2) {
                return ProfileState(container, descriptor)
            }
        } else {
            if (receiverCount == -1) {
                return FragmentSettingsFanhubBinding(container, descriptor)
            }
            if (receiverCount == 0) {
                return PropertyFieldImpl(container, descriptor)
            }
            if (receiverCount == 1) {
                return RaceDatabaseHolder(container, descriptor)
            }
            if (receiverCount == 2) {
                return PropertySetterImpl(container, descriptor)
            }
        }
        throw ParticipantRepository("Unsupported property: $descriptor")
    }

    override fun onApplyWindowInsets(view: View?, insets: WindowInsetsCompat?): WindowInsetsCompat? {
        // The old callback is removed before the new one is added, so the sheet behavior holds at
        // most one callback from this host. Each new callback is built with the latest insets.
        val host = target as InsetsHost
        val callback = host.insetsCallback
        if (callback != null) {
            host.sheetBehavior.callbacks.remove(callback)
        }
        InsetsCallback(host.containerView, insets).also { host.insetsCallback = it }.setWindow(host.window)
        host.sheetBehavior.addCallback(host.insetsCallback)
        // The insets are returned unchanged.
        return insets
    }

    override fun visitModuleDeclaration(descriptor: ModuleDescriptor?, data: Any?): Any? {
        return null
    }

    override fun visitPackageViewDescriptor(descriptor: PackageViewDescriptor?, data: Any?): Any? {
        return null
    }

    fun onTrackSelection(bundle: SavedStateBundle?) {
    }

    // Handles binary Matroska elements, including the laced frames of blocks.
    @Throws(ParserException::class)
    fun parseBlockElement(id: Int, contentSize: Int, input: ExtractorInput) {
        // target must be a MatroskaReader. blockState tracks progress through one block: 0 before
        // the track number is read, 1 after it, and 2 once sizes, time and flags are set.
        val reader = target as MatroskaReader
        val varintReader = reader.varintReader
        val tracks = reader.tracks
        val scratch = reader.scratch
        val blockBuffer = reader.blockBuffer
        // Ids 161 and 163 carry frame data. Frames of a 163 block are written and committed here,
        // while frames of a 161 block are only written.
        if (id == 161 || id == 163) {
            if (reader.blockState == 0) {
                // Reads the track number as a varint of at most 8 bytes. Its byte length is kept
                // because every later size calculation subtracts it.
                reader.blockTrackNumber = varintReader.readUnsignedVarint(input, false, true, 8).toInt()
                reader.blockTrackNumberLength = varintReader.lastLength
                // This is Long.MIN_VALUE + 1, set again for every block before any duration
                // element can arrive.
                reader.blockDurationUs = -9_223_372_036_854_775_807L
                reader.blockState = 1
                blockBuffer.reset(0)
            }
            val track = tracks.get(reader.blockTrackNumber) as TrackInfo?
            if (track == null) {
                // With no such track, the rest of the element is skipped, minus the track number
                // bytes already consumed, and the state returns to 0 for the next block.
                input.skipFully(contentSize - reader.blockTrackNumberLength)
                reader.blockState = 0
                return
            }
            // Throws if the track has no output.
            track.output!!
            if (reader.blockState == 1) {
                // Reads the three header bytes after the track number: two bytes of timecode and
                // one flags byte. Bits 1 and 2 of the flags byte give the lacing: 0 none, 1 Xiph,
                // 2 fixed size, 3 EBML.
                reader.readScratch(input, 3)
                val lacing = (blockBuffer.data[2].toInt() and 6) shr 1
                if (lacing == 0) {
                    reader.blockSampleCount = 1
                    var sizes = reader.blockSampleSizes
                    // The size array is reused across blocks and replaced only when it is too
                    // small. A replacement is at least double the old size.
                    if (sizes == null) {
                        sizes = IntArray(1)
                    } else if (sizes.size < 1) {
                        sizes = IntArray(Math.max(sizes.size * 2, 1))
                    }
                    reader.blockSampleSizes = sizes
                    // A single frame fills the rest of the element. Example: contentSize 500 with
                    // a 1-byte track number gives 500 − 1 − 3 = 496.
                    sizes[0] = contentSize - reader.blockTrackNumberLength - 3
                } else {
                    reader.readScratch(input, 4)
                    // The fourth byte stores the frame count minus one, so 0..255 means 1..256
                    // frames.
                    val frameCount = (blockBuffer.data[3].toInt() and 255) + 1
                    reader.blockSampleCount = frameCount
                    var sizes = reader.blockSampleSizes
                    if (sizes == null) {
                        sizes = IntArray(frameCount)
                    } else if (sizes.size < frameCount) {
                        sizes = IntArray(Math.max(sizes.size * 2, frameCount))
                    }
                    reader.blockSampleSizes = sizes
                    if (lacing != 2) {
                        if (lacing == 1) {
                            // Xiph lacing: each size is a run of 255 bytes ended by a smaller byte.
                            var frame = 0
                            var sizeSum = 0
                            var pos = 4
                            var last = 0
                            // last is recomputed on each pass and, after the loop, indexes the
                            // final frame. That frame's size is derived from what is left, not
                            // read.
                            while (true) {
                                last = reader.blockSampleCount - 1
                                if (frame >= last) break
                                // Example: the bytes 255, 255, 10 give a size of 520 and consume
                                // three bytes.
                                reader.blockSampleSizes[frame] = 0
                                while (true) {
                                    val next = pos + 1
                                    reader.readScratch(input, next)
                                    val byteValue = blockBuffer.data[pos].toInt() and 255
                                    val sum = reader.blockSampleSizes[frame] + byteValue
                                    reader.blockSampleSizes[frame] = sum
                                    if (byteValue != 255) {
                                        sizeSum += sum
                                        frame++
                                        pos = next
                                        break
                                    }
                                    pos = next
                                }
                            }
                            // The last frame takes the rest of the payload, and pos counts the
                            // header and size bytes read after the track number. Example:
                            // contentSize 1000, a 1-byte track number, pos 7 and other sizes
                            // summing to 600 give 392.
                            reader.blockSampleSizes[last] = contentSize - reader.blockTrackNumberLength - pos - sizeSum
                        } else {
                            if (lacing != 3) {
                                throw ParserException.a(null, "Unexpected lacing value: $lacing")
                            }
                            // EBML lacing: the first size is a varint, the others are signed differences.
                            var frame = 0
                            var sizeSum = 0
                            var pos = 4
                            var last = 0
                            while (true) {
                                last = reader.blockSampleCount - 1
                                if (frame >= last) break
                                reader.blockSampleSizes[frame] = 0
                                val next = pos + 1
                                reader.readScratch(input, next)
                                // A zero first byte has no length marker at all and is rejected.
                                if (blockBuffer.data[pos].toInt() == 0) {
                                    throw ParserException.a(null, "No valid varint length mask found")
                                }
                                var bit = 0
                                var end = 0
                                var value = 0L
                                while (true) {
                                    if (bit >= 8) {
                                        value = 0L
                                        end = next
                                        break
                                    }
                                    // The highest set bit marks the varint length: bit leading
                                    // zero bits mean bit + 1 bytes. The marker bit itself is
                                    // masked out of the first byte before the following bytes are
                                    // shifted in.
                                    val mask = 1 shl (7 - bit)
                                    if ((blockBuffer.data[pos].toInt() and mask) == 0) {
                                        bit++
                                        continue
                                    }
                                    end = next + bit
                                    reader.readScratch(input, end)
                                    value = (blockBuffer.data[pos].toLong() and 255L) and mask.toLong().inv()
                                    var k = next
                                    while (k < end) {
                                        value = (value shl 8) or (blockBuffer.data[k].toLong() and 255L)
                                        k++
                                    }
                                    if (frame > 0) {
                                        // Sizes after the first are signed differences, stored
                                        // with a bias of 2^(7·length − 1) − 1, and bit·7 + 6 is
                                        // that exponent. Example: the single byte 0x81 gives 1 −
                                        // 63 = −62, so this frame is 62 bytes shorter than the one
                                        // before it.
                                        value -= (1L shl (bit * 7 + 6)) - 1L
                                    }
                                    break
                                }
                                // The value must fit in an Int before it is added to the previous
                                // frame's size.
                                if (value < -2_147_483_648L || value > 2_147_483_647L) {
                                    throw ParserException.a(null, "EBML lacing sample size out of range.")
                                }
                                var size = value.toInt()
                                val frameSizes = reader.blockSampleSizes
                                if (frame != 0) {
                                    size += frameSizes[frame - 1]
                                }
                                frameSizes[frame] = size
                                sizeSum += size
                                frame++
                                pos = end
                            }
                            reader.blockSampleSizes[last] = contentSize - reader.blockTrackNumberLength - pos - sizeSum
                        }
                    } else {
                        // Fixed lacing splits the payload evenly, and integer division drops any
                        // remainder. Example: contentSize 305 with a 1-byte track number leaves
                        // 300 bytes, so 3 frames get 100 each.
                        val frameSize = contentSize - reader.blockTrackNumberLength - 4
                        val count = reader.blockSampleCount
                        Arrays.fill(sizes, 0, count, frameSize / count)
                    }
                }
                val bytes = blockBuffer.data
                // The timecode is a signed 16-bit value relative to the cluster. bytes[0] keeps
                // its sign when widened and bytes[1] is masked to 0..255. Example: 0xFF 0xFE gives
                // −2, which is added after scaling to clusterTimecodeUs.
                val high = bytes[0].toInt() shl 8
                val timecode = (bytes[1].toInt() and 255) or high
                val base = reader.clusterTimecodeUs
                reader.blockTimeUs = reader.scaleTimecodeToUs(timecode.toLong()) + base
                // Flag 1 is set for every block of a track whose type is 2, and for a 163 block
                // whose flags byte has bit 0x80 set. All other blocks get 0.
                reader.blockFlags = if (track.type != 2 && (id != 163 || (blockBuffer.data[2].toInt() and 128) != 128)) 0 else 1
                reader.blockState = 2
                reader.blockSampleIndex = 0
            }
            // Each frame of a 163 block is committed at blockTimeUs plus its index times the
            // default duration converted from ns to µs. Example: a 20 000 000 ns duration at index
            // 2 gives blockTimeUs + 40 000.
            if (id == 163) {
                while (true) {
                    val index = reader.blockSampleIndex
                    if (index >= reader.blockSampleCount) break
                    val size = reader.writeSampleData(input, track, reader.blockSampleSizes[index], false)
                    val time = reader.blockTimeUs
                    reader.commitSample(track, reader.blockSampleIndex * track.defaultSampleDurationNs / 1000 + time, reader.blockFlags, size, 0)
                    reader.blockSampleIndex++
                }
                // Only the 163 path resets the state to 0 here. After a 161 block the state stays
                // at 2, which is what lets element 165 read its additional data.
                reader.blockState = 0
                return
            }
            while (true) {
                val index = reader.blockSampleIndex
                if (index >= reader.blockSampleCount) return
                val sizes = reader.blockSampleSizes
                // For 161 blocks, the size returned by writeSampleData replaces the laced size in
                // place.
                sizes[index] = reader.writeSampleData(input, track, sizes[index], true)
                reader.blockSampleIndex++
            }
        }
        // The remaining ids copy raw bytes into the current track; requireTrack is called for each
        // of them.
        if (id != 165) {
            if (id != 16877) {
                if (id != 16981) {
                    if (id != 18402) {
                        if (id != 21419) {
                            if (id != 25506) {
                                if (id != 30322) {
                                    throw ParserException.a(null, "Unexpected id: $id")
                                }
                                reader.requireTrack(id)
                                input.readFully(ByteArray(contentSize).also { reader.currentTrack.projectionData = it }, 0, contentSize)
                                return
                            }
                            reader.requireTrack(id)
                            input.readFully(ByteArray(contentSize).also { reader.currentTrack.codecPrivate = it }, 0, contentSize)
                            return
                        }
                        // Up to four bytes are right-aligned into a zeroed buffer and read as one
                        // unsigned int, so contentSize must be 0..4. Example: the bytes 12 34 land
                        // at positions 2 and 3 after two zero bytes.
                        Arrays.fill(scratch.data, 0.toByte())
                        input.readFully(scratch.data, 4 - contentSize, contentSize)
                        scratch.setPosition(0)
                        reader.seekEntryId = scratch.readUnsignedInt().toInt()
                        return
                    }
                    val bs = ByteArray(contentSize)
                    input.readFully(bs, 0, contentSize)
                    reader.requireTrack(id)
                    reader.currentTrack.encryptionData = WidthMeta(1, 0, 0, bs)
                    return
                }
                reader.requireTrack(id)
                input.readFully(ByteArray(contentSize).also { reader.currentTrack.strippedHeaderBytes = it }, 0, contentSize)
                return
            }
            reader.requireTrack(id)
            val current = reader.currentTrack
            val addIdType = current.blockAddIdType
            // Only the two listed add-id types keep their bytes. Any other type is skipped so the
            // input stays positioned at the next element.
            if (addIdType != 1685485123 && addIdType != 1685480259) {
                input.skipFully(contentSize)
                return
            }
            input.readFully(ByteArray(contentSize).also { current.additionalConfig = it }, 0, contentSize)
            return
        }
        // Element 165 is used only while a block is in state 2. The V_VP9 check requires the track
        // of that block to exist.
        if (reader.blockState == 2) {
            val track = tracks.get(reader.blockTrackNumber) as TrackInfo?
            val additionalId = reader.blockAdditionalId
            val supplemental = reader.supplementalData
            if (additionalId == 4 && "V_VP9" == track!!.codecId) {
                supplemental.reset(contentSize)
                input.readFully(supplemental.data, 0, contentSize)
                return
            }
            input.skipFully(contentSize)
        }
    }

    fun release() {
        // The cast is the whole body, so this throws ClassCastException when target is not a
        // NodeHost.
        target as NodeHost
    }

    // Closes and removes every connection without calls.
    fun closeAllConnections() {
        val pool = target as SocketPool
        val iterator = pool.connections.iterator()
        while (iterator.hasNext()) {
            val connection = iterator.next() as SocketConnection
            // calls is checked and the connection removed under the connection's own lock, so a
            // connection in use is left alone. noNewExchanges keeps a removed connection from
            // taking new exchanges. The socket is closed only after the lock is released.
            val socket = synchronized(connection) {
                if (connection.calls.isEmpty()) {
                    iterator.remove()
                    connection.noNewExchanges = true
                    connection.socket
                } else {
                    null
                }
            }
            if (socket != null) {
                SocketCloser.closeQuietly(socket)
            }
        }
        // The cleanup queue is cancelled only when no connection is left; connections still
        // carrying calls keep it running.
        if (pool.connections.isEmpty()) {
            pool.cleanupQueue.cancelAll()
        }
        val iterator1 = pool.addressStates.values.iterator()
        if (iterator1.hasNext()) {
            throw Failures.unexpected(iterator1)
        }
    }

    fun getDrmKeys(): DrmKeys? {
        return null
    }

    fun getDrmSessionException(): DrmSessionException? {
        return target as DrmSessionException?
    }

    fun acquireDrmSession(): ValueHolder {
        val lock = SessionLock.getInstance()
        // Load state 1 returns a state that is already true. Otherwise a false holder is returned,
        // and InitCallback is given that holder and this delegate.
        if (lock.getLoadState() == 1) {
            return BooleanState(true)
        }
        val holder = ComposeUtilsKt.valueHolderOf(false)
        lock.registerInitCallback(InitCallback(holder, this))
        return holder
    }

    fun getUuid(): UUID {
        return UuidConstants.schemeUuid
    }

    fun getSchemeType(): Int {
        return 1
    }

    // Handles unsigned integer Matroska elements by element id.
    @Throws(ParserException::class)
    fun parseIntegerElement(id: Int, value: Long) {
        // Ids not listed below are ignored. Each track-level id calls requireTrack before writing
        // to currentTrack.
        val reader = target as MatroskaReader
        // ContentEncodingOrder must be 0 and ContentEncodingScope must be 1; any other value
        // throws.
        if (id != 20529) {
            if (id != 20530) {
                when (id) {
                    131 -> {
                        reader.requireTrack(id)
                        reader.currentTrack.type = value.toInt()
                    }
                    136 -> {
                        reader.requireTrack(id)
                        reader.currentTrack.defaultFlag = value == 1L
                    }
                    155 -> reader.blockDurationUs = reader.scaleTimecodeToUs(value)
                    159 -> {
                        reader.requireTrack(id)
                        reader.currentTrack.channelCount = value.toInt()
                    }
                    176 -> {
                        reader.requireTrack(id)
                        reader.currentTrack.width = value.toInt()
                    }
                    179 -> {
                        reader.requireCues(id)
                        reader.cueTimesUs.add(reader.scaleTimecodeToUs(value))
                    }
                    186 -> {
                        reader.requireTrack(id)
                        reader.currentTrack.height = value.toInt()
                    }
                    215 -> {
                        reader.requireTrack(id)
                        reader.currentTrack.number = value.toInt()
                    }
                    231 -> reader.clusterTimecodeUs = reader.scaleTimecodeToUs(value)
                    238 -> reader.blockAdditionalId = value.toInt()
                    // Only the first cluster position is recorded until cueClusterPositionSeen is
                    // cleared; repeats are ignored.
                    241 -> if (!reader.cueClusterPositionSeen) {
                        reader.requireCues(id)
                        reader.cueClusterPositions.add(value)
                        reader.cueClusterPositionSeen = true
                    }
                    // The element's presence alone sets the flag; its value is not read.
                    251 -> reader.blockHasReferenceBlock = true
                    16871 -> {
                        reader.requireTrack(id)
                        reader.currentTrack.blockAddIdType = value.toInt()
                    }
                    16980 -> if (value != 3L) {
                        throw ParserException.a(null, "ContentCompAlgo $value not supported")
                    }
                    // Only read versions 1 and 2 are accepted.
                    17029 -> if (value < 1L || value > 2L) {
                        throw ParserException.a(null, "DocTypeReadVersion $value not supported")
                    }
                    17143 -> if (value != 1L) {
                        throw ParserException.a(null, "EBMLReadVersion $value not supported")
                    }
                    18401 -> if (value != 5L) {
                        throw ParserException.a(null, "ContentEncAlgo $value not supported")
                    }
                    18408 -> if (value != 1L) {
                        throw ParserException.a(null, "AESSettingsCipherMode $value not supported")
                    }
                    // The position is stored as an absolute offset, the relative value plus the
                    // segment content start. Example: 4096 with the segment content at 59 gives
                    // 4155.
                    21420 -> reader.seekEntryPosition = value + reader.segmentContentPosition
                    21432 -> {
                        val mode = value.toInt()
                        reader.requireTrack(id)
                        // Stored values 0, 1, 3 and 15 map to stereo modes 0, 2, 1 and 3. Any
                        // other value leaves the previous mode.
                        when (mode) {
                            0 -> reader.currentTrack.stereoMode = 0
                            1 -> reader.currentTrack.stereoMode = 2
                            3 -> reader.currentTrack.stereoMode = 1
                            15 -> reader.currentTrack.stereoMode = 3
                        }
                    }
                    21680 -> {
                        reader.requireTrack(id)
                        reader.currentTrack.displayWidth = value.toInt()
                    }
                    21682 -> {
                        reader.requireTrack(id)
                        reader.currentTrack.displayUnit = value.toInt()
                    }
                    21690 -> {
                        reader.requireTrack(id)
                        reader.currentTrack.displayHeight = value.toInt()
                    }
                    21930 -> {
                        reader.requireTrack(id)
                        reader.currentTrack.forcedFlag = value == 1L
                    }
                    21998 -> {
                        reader.requireTrack(id)
                        reader.currentTrack.maxBlockAdditionId = value.toInt()
                    }
                    22186 -> {
                        reader.requireTrack(id)
                        reader.currentTrack.codecDelayNs = value
                    }
                    22203 -> {
                        reader.requireTrack(id)
                        reader.currentTrack.seekPreRollNs = value
                    }
                    25188 -> {
                        reader.requireTrack(id)
                        reader.currentTrack.audioBitDepth = value.toInt()
                    }
                    30114 -> reader.discardPaddingNs = value
                    30321 -> {
                        reader.requireTrack(id)
                        // Values 0..3 are copied unchanged; any other value leaves the previous
                        // projection type.
                        when (value.toInt()) {
                            0 -> reader.currentTrack.projectionType = 0
                            1 -> reader.currentTrack.projectionType = 1
                            2 -> reader.currentTrack.projectionType = 2
                            3 -> reader.currentTrack.projectionType = 3
                        }
                    }
                    2352003 -> {
                        reader.requireTrack(id)
                        reader.currentTrack.defaultSampleDurationNs = value.toInt()
                    }
                    2807729 -> reader.timecodeScale = value
                    21945 -> {
                        reader.requireTrack(id)
                        // Values 1 and 2 are swapped on the way in; any other value leaves
                        // colorRange as it was.
                        when (value.toInt()) {
                            1 -> reader.currentTrack.colorRange = 2
                            2 -> reader.currentTrack.colorRange = 1
                        }
                    }
                    21946 -> {
                        reader.requireTrack(id)
                        val transfer = ColorCodes.toColorTransfer(value.toInt())
                        // −1 means there is no mapping, and the previous value stays.
                        if (transfer != -1) {
                            reader.currentTrack.colorTransfer = transfer
                        }
                    }
                    21947 -> {
                        reader.requireTrack(id)
                        // This is set even when the color space value has no mapping.
                        reader.currentTrack.hasColorInfo = true
                        val space = ColorCodes.toColorSpace(value.toInt())
                        if (space != -1) {
                            reader.currentTrack.colorSpace = space
                        }
                    }
                    21948 -> {
                        reader.requireTrack(id)
                        reader.currentTrack.maxContentLuminance = value.toInt()
                    }
                    21949 -> {
                        reader.requireTrack(id)
                        reader.currentTrack.maxFrameAverageLuminance = value.toInt()
                    }
                }
            } else if (value != 1L) {
                throw ParserException.a(null, "ContentEncodingScope $value not supported")
            }
        } else if (value != 0L) {
            throw ParserException.a(null, "ContentEncodingOrder $value not supported")
        }
    }

    fun onAudioSinkError(e: Exception?) {
        // The error is always logged. The event reaches listeners only when the dispatcher has a
        // handler, and then it is posted to that handler rather than delivered immediately.
        Assertions.logError("MediaCodecAudioRenderer", "Audio sink error", e)
        val dispatcher = (target as SessionState).eventDispatcher
        val handler: Handler? = dispatcher.handler
        if (handler != null) {
            handler.post(RendererErrorTask(dispatcher, e, 8))
        }
    }

    fun setCompletionListener(listener: CompletionListener?) {
        val holder = target as com.google.android.gms.internal.time.o_2
        // The listener is stored before the queued callbacks run. They run in queue order and the
        // queue is cleared afterwards. A callback that adds to d during this loop makes the
        // LinkedList iterator throw ConcurrentModificationException.
        holder.b = listener
        val iterator = (holder.d as LinkedList<*>).iterator()
        while (iterator.hasNext()) {
            (iterator.next() as CompletionCallback).complete()
        }
        (holder.d as LinkedList<*>).clear()
        holder.c = null
    }

    fun onTrackRelease(bundle: SavedStateBundle?) {
    }

    fun isSupportedMimeType(mimeType: String?): Boolean {
        return false
    }

    override fun getStateStore(): StateStore? {
        // This is a nullable cast, so a null target gives null.
        return target as StateStoreImpl?
    }

    override fun getData(): TickerFlow {
        return (target as ProfileComposables).getData()
    }

    override fun slideOutView(view: View): Boolean {
        val behavior = target as SwipeDismissBehavior<*>
        val canDismiss = behavior.w(view)
        var rtl = 0
        if (canDismiss) {
            // layoutDirection 1 is right-to-left. Direction 0 with right-to-left, or direction 1
            // with left-to-right, slides the view left by its width; the other cases slide it
            // right. Example: width 300, direction 1, left-to-right gives an offset of −300.
            if (view.layoutDirection == 1) {
                rtl = 1
            }
            val direction = behavior.d
            val offset = if (direction == 0 && rtl != 0 || direction == 1 && rtl == 0) -view.width else view.width
            val viewMap = ViewCompat.viewMap
            view.offsetLeftAndRight(offset)
            // The view is moved and made transparent at once, with no animation. When w(view)
            // refuses, false is returned and the view is left untouched.
            view.alpha = 0.0f
            return true
        }
        return false
    }

    override fun visitTypeAliasDescriptor(descriptor: TypeAliasDescriptor?, data: Any?): Any? {
        return null
    }

    override fun invokeWith(fn: SuspendFunction2<*, *, *>, continuation: SuspendLambda): Any? {
        // fn is wrapped in RequestSuspendLambda before the target's own invokeWith runs.
        return (target as ProfileComposables).invokeWith(RequestSuspendLambda(fn, null, 0), continuation)
    }

    override fun getSuperclassDescriptors(o: Any?): Iterable<*> {
        val builtIns = target as kotlin.reflect.jvm.internal.impl.builtins.jvm.p_2?
        val supertypes = (o as ClassDescriptor).getTypeConstructor().g()
        val list = ArrayList<Any?>()
        // Each supertype's classifier is taken in its original form, and only class descriptors
        // are kept. Each one is mapped through builtIns.f when that returns a result and kept as
        // it is otherwise. builtIns must be non-null once a class supertype is found.
        for (type in supertypes) {
            val classifier = type.P().f()
            var result: ClassDescriptor? = null
            val original = classifier?.getOriginal()
            val classDescriptor = original as? ClassDescriptor
            if (classDescriptor != null) {
                result = builtIns!!.f(classDescriptor)
                if (result == null) {
                    result = classDescriptor
                }
            }
            if (result != null) {
                list.add(result)
            }
        }
        return list
    }

    override fun visitConstructorDescriptor(descriptor: ConstructorDescriptor?, data: Any?): Any? {
        return visitSimpleType(descriptor, data)
    }

    override fun visitTypeProjection(data: Any?, typeProjection: TypeProjection?): Any? {
        return null
    }

    override fun visitPropertySetterDescriptor(descriptor: PropertySetterDescriptor?, data: Any?): Any? {
        return visitSimpleType(descriptor, data)
    }

    override fun visitPackageFragmentDescriptor(descriptor: PackageFragmentDescriptor?, data: Any?): Any? {
        return null
    }

    override fun visitTypeParameterDescriptor(descriptor: TypeParameterDescriptor?, data: Any?): Any? {
        return null
    }

    override fun visitSimpleType(descriptor: FunctionDescriptor?, data: Any?): Any? {
        // Getter, setter and constructor visits all produce a UseCaseManager through this method.
        return UseCaseManager(target as ChatShopProductHandler?, descriptor)
    }

    override fun visitValueParameterDescriptor(descriptor: ValueParameterDescriptor?, data: Any?): Any? {
        return null
    }
}
