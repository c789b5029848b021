/*
 * Bundles unrelated callbacks behind one class whose only state is the mutable field target, which
 * each method casts to the type it needs: a Room schema creator and checker for a local SQLite
 * database, a parser that turns SVG-style path text into Compose PathNode lists, Matroska element
 * handlers that fill a MatroskaReader, a descriptor visitor that picks a property wrapper by
 * receiver count, and small bridges for window insets, swipe dismissal, DRM, audio errors and
 * completion listeners. The companion functions are static: the schema pair works only on the
 * database passed in, while parsePathData and buildRenderer read the target of the delegate
 * argument. Methods that cast target with a non-null cast throw ClassCastException or
 * NullPointerException when it holds anything else. parsePathData may replace target with a larger
 * float buffer. The block parser keeps its progress in the reader between calls, so the same
 * target must stay in place for a whole element.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.delegate

import android.os.Handler
import android.view.View
import androidx.media3.exoplayer.drm.DrmSession.DrmSessionException
import audio.SessionState
import audio.eventDispatcher
import callables.ChatShopProductHandler
import callables.ConditionService
import callables.FragmentSettingsFanhubBinding
import callables.ParticipantConverters
import callables.ParticipantRepository
import callables.ProfileState
import callables.PropertyFieldImpl
import callables.PropertyGetterImpl
import callables.PropertySetterImpl
import callables.RaceDatabaseHolder
import callables.UseCaseManager
import color.ColorCodes
import mkv.ParserException
import com.google.android.material.behavior.SwipeDismissBehavior
import app.ui.compose3.BooleanState
import app.ui.compose3.InitCallback
import okhttp3.ConnectionPool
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
import android.os.Bundle
import descriptors.ClassDescriptor
import descriptors.FunctionDescriptor
import descriptors.LiveDataHost
import drm.DrmKeys
import androidx.media3.extractor.ExtractorInput
import extractor.WidthMeta
import app.flow2.TickerFlow
import kotlin.jvm.functions.Function2 as SuspendFunction2
import graph.StringBuilderUtils
import insets.InsetsCallback
import insets.InsetsHost
import insets.addCallback
import insets.callbacks
import insets.containerView
import insets.insetsCallback
import insets.setWindow
import insets.sheetBehavior
import app.util2.RequestSuspendLambda
import app.dispatch3.Assertions
import mkv.MatroskaReader
import paging.PagedResult
import render.RendererConfig
import render.RendererState
import app.generated.ComposeUtilsKt
import app.generated.NodeHost
import app.generated.ValueHolder
import androidx.room.RoomOpenHelper
import session.SessionLock
import snapshots.currentSnapshot
import snapshots.enterSnapshot
import snapshots.restoreSnapshot
import androidx.sqlite.db.SupportSQLiteDatabase
import state.StateStore
import state.StateStoreImpl
import state.StateStoreOwner
import androidx.room.util.TableInfo
import tasks.CompletionCallback
import tasks.CompletionListener
import app.timeline.ScreenMapper
import androidx.compose.ui.graphics.vector.PathNode
import vector.PathNumberParser
import app.viewparent.OnApplyWindowInsetsListener
import viewparent.ViewCompat
import app.viewparent.WindowInsetsCompat
import java.util.Arrays
import java.util.LinkedList
import java.util.UUID

/**
 * The single field target decides what every casting method works on, and it is a var so
 * parsePathData can swap in a grown FloatArray. Nullable casts appear in visitPropertyDescriptor,
 * visitSimpleType, getStateStore, getDrmSessionException and getSuperclassDescriptors, so only
 * those accept a null target without throwing immediately.
 */
class ObjectDelegate(var target: Any?) : ProfileComposables, ViewDismissAction, LiveDataHost, StateStoreOwner, OnApplyWindowInsetsListener, StringBuilderUtils {
    /**
     * Leaves target null. The instance is then usable only by the null-tolerant methods until a
     * caller assigns target.
     */
    constructor() : this(null)

    /**
     * Static helpers that Java can call without an instance. None of them keeps state of its own;
     * the schema functions touch only the database argument, and the other two read and write the
     * passed delegate's target.
     */
    companion object {

        // Creates the full schema, then records its identity row. Every statement uses IF NOT
        // EXISTS, so running this on a database that already has these objects changes nothing,
        // and an existing table whose layout differs is left as it is; only validateTables reveals
        // that case.
        @JvmStatic
        fun createTables(db: SupportSQLiteDatabase) {
            // internalAppUserId is a plain INTEGER primary key with no AUTOINCREMENT. The seven
            // can/has columns are TEXT NOT NULL, while the four askedFor columns are nullable
            // INTEGER, and validateTables expects exactly this split of types and nullability.
            db.execSQL("CREATE TABLE IF NOT EXISTS `app_user` (`internalAppUserId` INTEGER NOT NULL, `userId` INTEGER, `nickname` TEXT, `dateOfBirth` INTEGER, `countryCode` TEXT, `phoneNumberCountryCode` TEXT, `phoneNumber` TEXT, `preferredLanguages` TEXT, `apiToken` TEXT, `publicId` TEXT, `deviceDescription` TEXT, `firebaseToken` TEXT, `askedForCameraPermission` INTEGER, `askedForContactPermission` INTEGER, `askedForLocationPermission` INTEGER, `askedForReadExternalStoragePermission` INTEGER, `canReceivePushNotifications` TEXT NOT NULL, `canUseLocationServicesAlways` TEXT NOT NULL, `canUseLocationServicesWhenInUse` TEXT NOT NULL, `canAccessContacts` TEXT NOT NULL, `canAccessCamera` TEXT NOT NULL, `canAccessMedia` TEXT NOT NULL, `hasLocationServicesEnabled` TEXT NOT NULL, `appVersion` TEXT, `appUserDataChanged` INTEGER NOT NULL, `deviceParametersChanged` INTEGER NOT NULL, PRIMARY KEY(`internalAppUserId`))")
            // The three id and phone-number lists of a chat are each one TEXT NOT NULL column, so
            // a chat row always carries all three strings, possibly empty, rather than child rows.
            db.execSQL("CREATE TABLE IF NOT EXISTS `chat` (`id` INTEGER NOT NULL, `showId` INTEGER NOT NULL, `adminUserId` INTEGER NOT NULL, `unreadMessages` INTEGER NOT NULL, `userIds` TEXT NOT NULL, `invitedUserIds` TEXT NOT NULL, `invitedPhoneNumbers` TEXT NOT NULL, `publicId` TEXT NOT NULL, PRIMARY KEY(`id`))")
            // The key is the text uuid, not an integer, so message rows are addressed by uuid from
            // the three link tables below.
            db.execSQL("CREATE TABLE IF NOT EXISTS `chat_message` (`uuid` TEXT NOT NULL, `chatId` INTEGER NOT NULL, `sticky` INTEGER NOT NULL, `fromUserId` INTEGER NOT NULL, `toUserId` INTEGER NOT NULL, `messageTime` INTEGER NOT NULL, `type` TEXT NOT NULL, `body` TEXT, `buttonText` TEXT, `url` TEXT, `openUrlInApp` INTEGER NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `origin` TEXT NOT NULL, `backgroundColor` TEXT, `textColor` TEXT, `carousel` TEXT, `carouselSortOrder` INTEGER, `title` TEXT, `description` TEXT, `sortOrder` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `localStateFlags` INTEGER NOT NULL, PRIMARY KEY(`uuid`))")
            // A message can be linked to many collections and a collection to many messages, and
            // the composite key allows each pair only once. With NO ACTION on both sides, when
            // SQLite enforces foreign keys, deleting a referenced message or collection fails
            // while a link row still points at it.
            db.execSQL("CREATE TABLE IF NOT EXISTS `chat_message_x_purchased_item_collection` (`chatMessageUuid` TEXT NOT NULL, `purchasedItemCollectionUuid` TEXT NOT NULL, PRIMARY KEY(`chatMessageUuid`, `purchasedItemCollectionUuid`), FOREIGN KEY(`chatMessageUuid`) REFERENCES `chat_message`(`uuid`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`purchasedItemCollectionUuid`) REFERENCES `purchased_item_collection`(`uuid`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
            // The composite primary key already starts with chatMessageUuid, yet this separate
            // index is still created because validateTables lists it among the expected indices
            // and would report a mismatch without it.
            db.execSQL("CREATE INDEX IF NOT EXISTS `chatMessagePurchasedItemCollectionChatMessageUuid` ON `chat_message_x_purchased_item_collection` (`chatMessageUuid`)")
            // This index covers lookups by collection, which the composite key, led by
            // chatMessageUuid, cannot serve on its own.
            db.execSQL("CREATE INDEX IF NOT EXISTS `chatMessagePurchasedItemCollectionUuid` ON `chat_message_x_purchased_item_collection` (`purchasedItemCollectionUuid`)")
            // Same link pattern as the purchased-item-collection table: composite key, NO ACTION
            // foreign keys to chat_message and shop_product, and one index per side.
            db.execSQL("CREATE TABLE IF NOT EXISTS `chat_message_x_shop_product` (`chatMessageUuid` TEXT NOT NULL, `shopProductUuid` TEXT NOT NULL, PRIMARY KEY(`chatMessageUuid`, `shopProductUuid`), FOREIGN KEY(`chatMessageUuid`) REFERENCES `chat_message`(`uuid`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`shopProductUuid`) REFERENCES `shop_product`(`uuid`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
            db.execSQL("CREATE INDEX IF NOT EXISTS `chatMessageShopProductChatMessageUuid` ON `chat_message_x_shop_product` (`chatMessageUuid`)")
            db.execSQL("CREATE INDEX IF NOT EXISTS `chatMessageShopProductShopProductUuid` ON `chat_message_x_shop_product` (`shopProductUuid`)")
            // SQLite accepts a foreign key to a table that is created later, so referencing
            // timetable here, before its CREATE statement, works. The same holds for shop_product
            // and purchased_item_collection above.
            db.execSQL("CREATE TABLE IF NOT EXISTS `chat_message_x_timetable` (`chatMessageUuid` TEXT NOT NULL, `timetableUuid` TEXT NOT NULL, PRIMARY KEY(`chatMessageUuid`, `timetableUuid`), FOREIGN KEY(`chatMessageUuid`) REFERENCES `chat_message`(`uuid`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`timetableUuid`) REFERENCES `timetable`(`uuid`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
            db.execSQL("CREATE INDEX IF NOT EXISTS `chatMessageTimetableChatMessageUuid` ON `chat_message_x_timetable` (`chatMessageUuid`)")
            db.execSQL("CREATE INDEX IF NOT EXISTS `chatMessageTimetableTimetableUuid` ON `chat_message_x_timetable` (`timetableUuid`)")
            // AUTOINCREMENT makes SQLite hand out an id larger than any it has used before in this
            // table, so ids of deleted rows are not reused.
            db.execSQL("CREATE TABLE IF NOT EXISTS `chat_storage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chatId` INTEGER NOT NULL, `showId` INTEGER NOT NULL, `type` TEXT NOT NULL, `name` TEXT NOT NULL, `value` TEXT NOT NULL)")
            // Only the generated id is unique, so the same eventType and label pair may appear in
            // several rows.
            db.execSQL("CREATE TABLE IF NOT EXISTS `event_type_translation` (`eventType` TEXT NOT NULL, `label` TEXT NOT NULL, `translation` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
            // geofenceId is an ordinary NOT NULL column next to the generated id, so several rows
            // may share a geofenceId. Latitude, longitude and radius are stored as REAL.
            db.execSQL("CREATE TABLE IF NOT EXISTS `geofence_entity` (`geofenceId` INTEGER NOT NULL, `chatId` INTEGER NOT NULL, `name` TEXT NOT NULL, `city` TEXT NOT NULL, `country` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `radius` REAL NOT NULL, `type` TEXT NOT NULL, `showPushNotification` INTEGER NOT NULL, `message` TEXT, `startDateTime` INTEGER, `endDateTime` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
            // Keyed by imageKey, so a second row for the same key replaces or conflicts with the
            // first, depending on how it is written.
            db.execSQL("CREATE TABLE IF NOT EXISTS `image_meta` (`imageKey` TEXT NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `format` TEXT NOT NULL, `imagePath` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`imageKey`))")
            // purchasedItemCollectionUuid is required but has no foreign key, so an invitation row
            // may name a collection that does not exist in purchased_item_collection.
            db.execSQL("CREATE TABLE IF NOT EXISTS `invitation` (`id` INTEGER NOT NULL, `chatId` INTEGER NOT NULL, `showId` INTEGER NOT NULL, `invitedByUserId` INTEGER NOT NULL, `purchasedItemCollectionUuid` TEXT NOT NULL, PRIMARY KEY(`id`))")
            // ON DELETE CASCADE removes a chat's local state rows when the chat row is deleted,
            // provided foreign keys are enforced.
            db.execSQL("CREATE TABLE IF NOT EXISTS `local_chat_state` (`localChatStateId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chatId` INTEGER NOT NULL, `notDownloadedChatMessages` INTEGER NOT NULL, `unreadChatMessages` INTEGER NOT NULL, `unreadInfoMessages` INTEGER NOT NULL, `lastOpenedTabIndex` INTEGER, `chatPresenceState` TEXT NOT NULL, FOREIGN KEY(`chatId`) REFERENCES `chat`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_local_chat_state_chatId` ON `local_chat_state` (`chatId`)")
            // As in geofence_entity, photoFilterId is not unique; only the generated id is.
            db.execSQL("CREATE TABLE IF NOT EXISTS `photo_filter` (`photoFilterId` INTEGER NOT NULL, `showId` INTEGER NOT NULL, `name` TEXT NOT NULL, `chatId` INTEGER NOT NULL, `active` INTEGER NOT NULL, `startDateTime` INTEGER, `endDateTime` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
            // The columns repeat chat_message and add the trigger and hit columns, but this table
            // has no sortOrder, updatedAt or localStateFlags and no links, so rows cannot be
            // copied between the two tables column for column.
            db.execSQL("CREATE TABLE IF NOT EXISTS `preloaded_chat_message` (`uuid` TEXT NOT NULL, `chatId` INTEGER NOT NULL, `sticky` INTEGER NOT NULL, `fromUserId` INTEGER NOT NULL, `toUserId` INTEGER NOT NULL, `messageTime` INTEGER NOT NULL, `type` TEXT NOT NULL, `body` TEXT, `buttonText` TEXT, `url` TEXT, `openUrlInApp` INTEGER NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `origin` TEXT NOT NULL, `backgroundColor` TEXT, `textColor` TEXT, `infoSpaceSortOrder` INTEGER, `showPushNotification` INTEGER NOT NULL, `triggerType` TEXT NOT NULL, `triggerStartDateTime` INTEGER, `triggerEndDateTime` INTEGER, `triggerGeofenceId` INTEGER, `carousel` TEXT, `carouselSortOrder` INTEGER, `title` TEXT, `description` TEXT, `hitDateTime` INTEGER, PRIMARY KEY(`uuid`))")
            db.execSQL("CREATE TABLE IF NOT EXISTS `public_image` (`imageKey` TEXT NOT NULL, `url` TEXT NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `format` TEXT NOT NULL, PRIMARY KEY(`imageKey`))")
            db.execSQL("CREATE TABLE IF NOT EXISTS `publisher` (`id` INTEGER NOT NULL, `uuid` TEXT NOT NULL, `name` TEXT NOT NULL, `privacyUrl` TEXT, PRIMARY KEY(`id`))")
            // A collection row holds nothing but its uuid, and it exists so that purchased_item,
            // the link table and its cascade have a parent row to point at.
            db.execSQL("CREATE TABLE IF NOT EXISTS `purchased_item_collection` (`uuid` TEXT NOT NULL, PRIMARY KEY(`uuid`))")
            // Deleting a collection cascades to its items, and each item's deletion cascades on to
            // purchased_item_property. One delete therefore clears three levels while foreign keys
            // are enforced.
            db.execSQL("CREATE TABLE IF NOT EXISTS `purchased_item` (`uuid` TEXT NOT NULL, `purchasedItemCollectionUuid` TEXT NOT NULL, `typeCode` INTEGER NOT NULL, `templateCode` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, `scanCode` TEXT, `humanReadableCode` TEXT, `numberOfImages` INTEGER NOT NULL, `numberOfTicketImages` INTEGER NOT NULL, `name` TEXT, `description` TEXT, `currency` TEXT, `price` INTEGER, `tax` INTEGER, `priceInclTax` INTEGER, `infoUrl` TEXT, `infoButtonText` TEXT, `buyMoreUrl` TEXT, `buyMoreButtonText` TEXT, `receiver` TEXT, `receiverState` TEXT NOT NULL, PRIMARY KEY(`uuid`), FOREIGN KEY(`purchasedItemCollectionUuid`) REFERENCES `purchased_item_collection`(`uuid`) ON UPDATE NO ACTION ON DELETE CASCADE )")
            db.execSQL("CREATE INDEX IF NOT EXISTS `purchasedItemCollectionUuid` ON `purchased_item` (`purchasedItemCollectionUuid`)")
            // keyCode and groupCode with their sort orders are all NOT NULL, so every property row
            // carries full grouping information.
            db.execSQL("CREATE TABLE IF NOT EXISTS `purchased_item_property` (`uuid` TEXT NOT NULL, `purchasedItemUuid` TEXT NOT NULL, `groupCode` INTEGER NOT NULL, `groupSortOrder` INTEGER NOT NULL, `groupName` TEXT NOT NULL, `keyCode` INTEGER NOT NULL, `keySortOrder` INTEGER NOT NULL, `keyName` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`uuid`), FOREIGN KEY(`purchasedItemUuid`) REFERENCES `purchased_item`(`uuid`) ON UPDATE NO ACTION ON DELETE CASCADE )")
            db.execSQL("CREATE INDEX IF NOT EXISTS `purchasedItemUuid` ON `purchased_item_property` (`purchasedItemUuid`)")
            // The generated id is the key while uuid is an ordinary NOT NULL column, so uniqueness
            // of uuid is not enforced by the schema.
            db.execSQL("CREATE TABLE IF NOT EXISTS `queue_item` (`uuid` TEXT NOT NULL, `type` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `executeAt` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `pickUpToken` TEXT, `status` TEXT NOT NULL, `chatId` INTEGER, `message` TEXT, `userId` INTEGER, `geofenceId` INTEGER, `chatMessageUuid` TEXT)")
            // Price, tax and priceInclTax are nullable INTEGER, as in purchased_item, and
            // paymentOptions is the one required text column beyond the key.
            db.execSQL("CREATE TABLE IF NOT EXISTS `shop_product` (`uuid` TEXT NOT NULL, `typeCode` INTEGER NOT NULL, `templateCode` INTEGER NOT NULL, `numberOfImages` INTEGER NOT NULL, `name` TEXT, `description` TEXT, `minimumQuantity` INTEGER NOT NULL, `maximumQuantity` INTEGER NOT NULL, `startQuantity` INTEGER NOT NULL, `buyButtonText` TEXT, `currency` TEXT, `price` INTEGER, `tax` INTEGER, `priceInclTax` INTEGER, `paymentOptions` TEXT NOT NULL, PRIMARY KEY(`uuid`))")
            // Deleting a shop product cascades to its property rows.
            db.execSQL("CREATE TABLE IF NOT EXISTS `shop_product_property` (`uuid` TEXT NOT NULL, `shopProductUuid` TEXT NOT NULL, `groupCode` INTEGER NOT NULL, `groupSortOrder` INTEGER NOT NULL, `groupName` TEXT NOT NULL, `keyCode` INTEGER NOT NULL, `keySortOrder` INTEGER NOT NULL, `keyName` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`uuid`), FOREIGN KEY(`shopProductUuid`) REFERENCES `shop_product`(`uuid`) ON UPDATE NO ACTION ON DELETE CASCADE )")
            db.execSQL("CREATE INDEX IF NOT EXISTS `shopProductUuid` ON `shop_product_property` (`shopProductUuid`)")
            // The table name is quoted like every other identifier, and every column is NOT NULL,
            // so a show row can only be written with all of its texts, colours and times present.
            db.execSQL("CREATE TABLE IF NOT EXISTS `show` (`id` INTEGER NOT NULL, `publisherId` INTEGER NOT NULL, `name` TEXT NOT NULL, `eventType` TEXT NOT NULL, `chatNickname` TEXT NOT NULL, `startDateTime` INTEGER NOT NULL, `endDateTime` INTEGER NOT NULL, `displayStartDateTime` INTEGER NOT NULL, `venue` TEXT NOT NULL, `optInText` TEXT NOT NULL, `optOutText` TEXT NOT NULL, `useServerSms` INTEGER NOT NULL, `smsInvitationMessage` TEXT NOT NULL, `chatMessageBackgroundColor` TEXT NOT NULL, `chatMessageTextColor` TEXT NOT NULL, `inviteFriendsEnabled` INTEGER NOT NULL, `publicId` TEXT NOT NULL, PRIMARY KEY(`id`))")
            // The key is the owning chat message's uuid, which allows one survey per message,
            // while the survey's own id is an unconstrained column.
            db.execSQL("CREATE TABLE IF NOT EXISTS `survey` (`chatMessageUuid` TEXT NOT NULL, `id` INTEGER NOT NULL, `showId` INTEGER NOT NULL, `hasHeaderImage` INTEGER NOT NULL, `name` TEXT NOT NULL, `body` TEXT NOT NULL, `sendButtonText` TEXT NOT NULL, `cancelButtonText` TEXT NOT NULL, `editButtonText` TEXT NOT NULL, `recoverButtonText` TEXT NOT NULL, `thankYouMessage` TEXT NOT NULL, `showSubmitButton` INTEGER NOT NULL, `canEdit` INTEGER NOT NULL, `status` TEXT NOT NULL, `saveDate` INTEGER, `sendDate` INTEGER, PRIMARY KEY(`chatMessageUuid`))")
            // Answers reference a question and a chat only by value; there is no foreign key, so
            // removing a question leaves its answers in place.
            db.execSQL("CREATE TABLE IF NOT EXISTS `survey_answer` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `surveyQuestionId` INTEGER NOT NULL, `chatId` INTEGER NOT NULL, `valueInt` INTEGER, `valueString` TEXT)")
            db.execSQL("CREATE TABLE IF NOT EXISTS `survey_question` (`id` INTEGER NOT NULL, `surveyId` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `questionType` TEXT NOT NULL, `minimumValue` INTEGER NOT NULL, `maximumValue` INTEGER NOT NULL, `maximumLength` INTEGER NOT NULL, `valueInt` INTEGER, `valueString` TEXT, PRIMARY KEY(`id`))")
            // Options, unlike answers, cascade away with their question.
            db.execSQL("CREATE TABLE IF NOT EXISTS `survey_question_option` (`uuid` TEXT NOT NULL, `surveyQuestionId` INTEGER NOT NULL, `value` TEXT NOT NULL, `name` TEXT NOT NULL, `sortOrder` INTEGER NOT NULL, PRIMARY KEY(`uuid`), FOREIGN KEY(`surveyQuestionId`) REFERENCES `survey_question`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
            db.execSQL("CREATE INDEX IF NOT EXISTS `surveyQuestionOptionSurveyQuestionId` ON `survey_question_option` (`surveyQuestionId`)")
            db.execSQL("CREATE TABLE IF NOT EXISTS `timetable` (`uuid` TEXT NOT NULL, `beginTimeColor` TEXT NOT NULL, `endTimeColor` TEXT NOT NULL, `nameColor` TEXT NOT NULL, `backgroundColor` TEXT NOT NULL, `separatorColor` TEXT NOT NULL, `arrowColor` TEXT NOT NULL, `countdownTimeColor` TEXT NOT NULL, `countdownNameColor` TEXT NOT NULL, `displayEndTimes` INTEGER NOT NULL, `displayDates` INTEGER NOT NULL, `hideWidgetAt` INTEGER, PRIMARY KEY(`uuid`))")
            // Slots cascade away with their timetable, and countdownTo and sortOrder are required.
            db.execSQL("CREATE TABLE IF NOT EXISTS `timetable_time_slot` (`uuid` TEXT NOT NULL, `timetableUuid` TEXT NOT NULL, `beginTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `countdownTo` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, PRIMARY KEY(`uuid`), FOREIGN KEY(`timetableUuid`) REFERENCES `timetable`(`uuid`) ON UPDATE NO ACTION ON DELETE CASCADE )")
            db.execSQL("CREATE INDEX IF NOT EXISTS `timetableTimeSlotTimetableUuid` ON `timetable_time_slot` (`timetableUuid`)")
            // Only nickname is required beyond the id; both phone fields and the image timestamp
            // may be null.
            db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`id` INTEGER NOT NULL, `nickname` TEXT NOT NULL, `phoneNumberCountryCode` TEXT, `phoneNumber` TEXT, `userProfileImageUpdatedAt` INTEGER, PRIMARY KEY(`id`))")
            // Room keeps the schema identity in this table and, when opening the database,
            // compares the stored hash with the one it expects.
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            // INSERT OR REPLACE on the fixed id keeps a single identity row however often
            // createTables runs.
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0c127df7f7d1dff8c0fccbfc19a91c9b')")
        }

        // Compares every expected table layout with the one found in the database.
        @JvmStatic
        fun validateTables(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
            // Each TableInfo.Column is one expected column: the name, the SQL type, whether the
            // column is NOT NULL, its position in the primary key (0 outside it, 1 and 2 for the
            // columns of a composite key) and the default value (null throughout). The map
            // capacity equals the column count.
            val map = HashMap<String, TableInfo.Column>(26)
            // Columns are keyed by name, so the order of these puts need not follow the CREATE
            // statement. The comparison covers each name, type, nullability and key position.
            map.put("internalAppUserId", TableInfo.Column("internalAppUserId", "INTEGER", true, 1, null, 1))
            // A false notNull here must match a column declared without NOT NULL; if the live
            // column were NOT NULL the tables would differ and validation would fail.
            map.put("userId", TableInfo.Column("userId", "INTEGER", false, 0, null, 1))
            map.put("nickname", TableInfo.Column("nickname", "TEXT", false, 0, null, 1))
            map.put("dateOfBirth", TableInfo.Column("dateOfBirth", "INTEGER", false, 0, null, 1))
            map.put("countryCode", TableInfo.Column("countryCode", "TEXT", false, 0, null, 1))
            map.put("phoneNumberCountryCode", TableInfo.Column("phoneNumberCountryCode", "TEXT", false, 0, null, 1))
            map.put("phoneNumber", TableInfo.Column("phoneNumber", "TEXT", false, 0, null, 1))
            map.put("preferredLanguages", TableInfo.Column("preferredLanguages", "TEXT", false, 0, null, 1))
            map.put("apiToken", TableInfo.Column("apiToken", "TEXT", false, 0, null, 1))
            map.put("publicId", TableInfo.Column("publicId", "TEXT", false, 0, null, 1))
            map.put("deviceDescription", TableInfo.Column("deviceDescription", "TEXT", false, 0, null, 1))
            map.put("firebaseToken", TableInfo.Column("firebaseToken", "TEXT", false, 0, null, 1))
            map.put("askedForCameraPermission", TableInfo.Column("askedForCameraPermission", "INTEGER", false, 0, null, 1))
            map.put("askedForContactPermission", TableInfo.Column("askedForContactPermission", "INTEGER", false, 0, null, 1))
            map.put("askedForLocationPermission", TableInfo.Column("askedForLocationPermission", "INTEGER", false, 0, null, 1))
            map.put("askedForReadExternalStoragePermission", TableInfo.Column("askedForReadExternalStoragePermission", "INTEGER", false, 0, null, 1))
            // From here to hasLocationServicesEnabled the columns are TEXT and notNull true,
            // matching the TEXT NOT NULL declarations in createTables.
            map.put("canReceivePushNotifications", TableInfo.Column("canReceivePushNotifications", "TEXT", true, 0, null, 1))
            map.put("canUseLocationServicesAlways", TableInfo.Column("canUseLocationServicesAlways", "TEXT", true, 0, null, 1))
            map.put("canUseLocationServicesWhenInUse", TableInfo.Column("canUseLocationServicesWhenInUse", "TEXT", true, 0, null, 1))
            map.put("canAccessContacts", TableInfo.Column("canAccessContacts", "TEXT", true, 0, null, 1))
            map.put("canAccessCamera", TableInfo.Column("canAccessCamera", "TEXT", true, 0, null, 1))
            map.put("canAccessMedia", TableInfo.Column("canAccessMedia", "TEXT", true, 0, null, 1))
            map.put("hasLocationServicesEnabled", TableInfo.Column("hasLocationServicesEnabled", "TEXT", true, 0, null, 1))
            map.put("appVersion", TableInfo.Column("appVersion", "TEXT", false, 0, null, 1))
            map.put("appUserDataChanged", TableInfo.Column("appUserDataChanged", "INTEGER", true, 0, null, 1))
            // The final column is added with the foreign-key set, sized 0 here, 2 for the link
            // tables and 1 for tables with one parent.
            val set = HashSet<TableInfo.ForeignKey>(0).also { map.put("deviceParametersChanged", TableInfo.Column("deviceParametersChanged", "INTEGER", true, 0, null, 1)) }
            // No index is expected on app_user, so any index present on that table in the database
            // makes the comparison fail.
            val set1 = HashSet<TableInfo.Index>(0)
            // TableInfo holds the name, columns, foreign keys and indices. The comparison
            // with what read() finds covers all four.
            val expected = TableInfo("app_user", map, set, set1)
            val found = TableInfo.read(db, "app_user")
            // The check stops at the first table that differs and returns false with both layouts
            // in the message, and tables after it are not examined. The message starts with the
            // table name and its entity class.
            if (expected != found) {
                return RoomOpenHelper.ValidationResult(false, "app_user(com.garnoro.close.model.AppUser).\n Expected:\n" + expected + "\n Found:\n" + found)
            }
            // Capacity 8 equals the eight chat columns, and id alone is the key at position 1.
            val map1 = HashMap<String, TableInfo.Column>(8)
            map1.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
            map1.put("showId", TableInfo.Column("showId", "INTEGER", true, 0, null, 1))
            map1.put("adminUserId", TableInfo.Column("adminUserId", "INTEGER", true, 0, null, 1))
            map1.put("unreadMessages", TableInfo.Column("unreadMessages", "INTEGER", true, 0, null, 1))
            // The three list columns are checked as TEXT notNull true, matching their NOT NULL
            // declarations.
            map1.put("userIds", TableInfo.Column("userIds", "TEXT", true, 0, null, 1))
            map1.put("invitedUserIds", TableInfo.Column("invitedUserIds", "TEXT", true, 0, null, 1))
            map1.put("invitedPhoneNumbers", TableInfo.Column("invitedPhoneNumbers", "TEXT", true, 0, null, 1))
            val set2 = HashSet<TableInfo.ForeignKey>(0).also { map1.put("publicId", TableInfo.Column("publicId", "TEXT", true, 0, null, 1)) }
            val set3 = HashSet<TableInfo.Index>(0)
            // Empty foreign-key and index sets mean the live chat table must have neither for the
            // comparison to pass.
            val expected1 = TableInfo("chat", map1, set2, set3)
            val found1 = TableInfo.read(db, "chat")
            if (expected1 != found1) {
                return RoomOpenHelper.ValidationResult(false, "chat(com.garnoro.close.model.Chat).\n Expected:\n" + expected1 + "\n Found:\n" + found1)
            }
            // Twenty-three columns for chat_message, with uuid the only key column.
            val map2 = HashMap<String, TableInfo.Column>(23)
            map2.put("uuid", TableInfo.Column("uuid", "TEXT", true, 1, null, 1))
            map2.put("chatId", TableInfo.Column("chatId", "INTEGER", true, 0, null, 1))
            map2.put("sticky", TableInfo.Column("sticky", "INTEGER", true, 0, null, 1))
            map2.put("fromUserId", TableInfo.Column("fromUserId", "INTEGER", true, 0, null, 1))
            map2.put("toUserId", TableInfo.Column("toUserId", "INTEGER", true, 0, null, 1))
            map2.put("messageTime", TableInfo.Column("messageTime", "INTEGER", true, 0, null, 1))
            map2.put("type", TableInfo.Column("type", "TEXT", true, 0, null, 1))
            map2.put("body", TableInfo.Column("body", "TEXT", false, 0, null, 1))
            map2.put("buttonText", TableInfo.Column("buttonText", "TEXT", false, 0, null, 1))
            map2.put("url", TableInfo.Column("url", "TEXT", false, 0, null, 1))
            map2.put("openUrlInApp", TableInfo.Column("openUrlInApp", "INTEGER", true, 0, null, 1))
            map2.put("width", TableInfo.Column("width", "INTEGER", true, 0, null, 1))
            map2.put("height", TableInfo.Column("height", "INTEGER", true, 0, null, 1))
            map2.put("origin", TableInfo.Column("origin", "TEXT", true, 0, null, 1))
            map2.put("backgroundColor", TableInfo.Column("backgroundColor", "TEXT", false, 0, null, 1))
            map2.put("textColor", TableInfo.Column("textColor", "TEXT", false, 0, null, 1))
            map2.put("carousel", TableInfo.Column("carousel", "TEXT", false, 0, null, 1))
            map2.put("carouselSortOrder", TableInfo.Column("carouselSortOrder", "INTEGER", false, 0, null, 1))
            map2.put("title", TableInfo.Column("title", "TEXT", false, 0, null, 1))
            map2.put("description", TableInfo.Column("description", "TEXT", false, 0, null, 1))
            map2.put("sortOrder", TableInfo.Column("sortOrder", "INTEGER", true, 0, null, 1))
            map2.put("updatedAt", TableInfo.Column("updatedAt", "INTEGER", true, 0, null, 1))
            // localStateFlags is the last column and is added together with the empty foreign-key
            // set.
            val set4 = HashSet<TableInfo.ForeignKey>(0).also { map2.put("localStateFlags", TableInfo.Column("localStateFlags", "INTEGER", true, 0, null, 1)) }
            val set5 = HashSet<TableInfo.Index>(0)
            val expected2 = TableInfo("chat_message", map2, set4, set5)
            val found2 = TableInfo.read(db, "chat_message")
            if (expected2 != found2) {
                return RoomOpenHelper.ValidationResult(false, "chat_message(com.garnoro.close.model.ChatMessage).\n Expected:\n" + expected2 + "\n Found:\n" + found2)
            }
            // A link table has two columns, both in the key: chatMessageUuid at position 1 and the
            // other uuid at position 2.
            val map3 = HashMap<String, TableInfo.Column>(2)
            map3.put("chatMessageUuid", TableInfo.Column("chatMessageUuid", "TEXT", true, 1, null, 1))
            // The second key column goes into the map in the .also block, and its foreign-key set
            // is sized for the two parents added below.
            val set6 = HashSet<TableInfo.ForeignKey>(2).also { map3.put("purchasedItemCollectionUuid", TableInfo.Column("purchasedItemCollectionUuid", "TEXT", true, 2, null, 1)) }
            // ForeignKey takes the referenced table, the ON DELETE action, the ON UPDATE action,
            // the local columns and the referenced columns, so NO ACTION twice matches the SQL for
            // both parents.
            set6.add(TableInfo.ForeignKey("chat_message", "NO ACTION", "NO ACTION", Arrays.asList("chatMessageUuid"), Arrays.asList("uuid")))
            set6.add(TableInfo.ForeignKey("purchased_item_collection", "NO ACTION", "NO ACTION", Arrays.asList("purchasedItemCollectionUuid"), Arrays.asList("uuid")))
            val set7 = HashSet<TableInfo.Index>(2)
            // Index takes the name, whether it is unique (false here), the columns and their sort
            // orders, and every index in this schema is single-column and ascending.
            set7.add(TableInfo.Index("chatMessagePurchasedItemCollectionChatMessageUuid", false, Arrays.asList("chatMessageUuid"), Arrays.asList("ASC")))
            set7.add(TableInfo.Index("chatMessagePurchasedItemCollectionUuid", false, Arrays.asList("purchasedItemCollectionUuid"), Arrays.asList("ASC")))
            // Columns, both foreign keys and both indices must all match for this link table to
            // pass.
            val expected3 = TableInfo("chat_message_x_purchased_item_collection", map3, set6, set7)
            val found3 = TableInfo.read(db, "chat_message_x_purchased_item_collection")
            if (expected3 != found3) {
                return RoomOpenHelper.ValidationResult(false, "chat_message_x_purchased_item_collection(com.garnoro.close.model.ChatMessagePurchasedItemCollection).\n Expected:\n" + expected3 + "\n Found:\n" + found3)
            }
            val map4 = HashMap<String, TableInfo.Column>(2)
            map4.put("chatMessageUuid", TableInfo.Column("chatMessageUuid", "TEXT", true, 1, null, 1))
            // Same two-column composite key as the previous link table, pointing at shop_product
            // instead.
            val set8 = HashSet<TableInfo.ForeignKey>(2).also { map4.put("shopProductUuid", TableInfo.Column("shopProductUuid", "TEXT", true, 2, null, 1)) }
            set8.add(TableInfo.ForeignKey("chat_message", "NO ACTION", "NO ACTION", Arrays.asList("chatMessageUuid"), Arrays.asList("uuid")))
            set8.add(TableInfo.ForeignKey("shop_product", "NO ACTION", "NO ACTION", Arrays.asList("shopProductUuid"), Arrays.asList("uuid")))
            val set9 = HashSet<TableInfo.Index>(2)
            set9.add(TableInfo.Index("chatMessageShopProductChatMessageUuid", false, Arrays.asList("chatMessageUuid"), Arrays.asList("ASC")))
            set9.add(TableInfo.Index("chatMessageShopProductShopProductUuid", false, Arrays.asList("shopProductUuid"), Arrays.asList("ASC")))
            val expected4 = TableInfo("chat_message_x_shop_product", map4, set8, set9)
            val found4 = TableInfo.read(db, "chat_message_x_shop_product")
            if (expected4 != found4) {
                return RoomOpenHelper.ValidationResult(false, "chat_message_x_shop_product(com.garnoro.close.model.ChatMessageShopProduct).\n Expected:\n" + expected4 + "\n Found:\n" + found4)
            }
            val map5 = HashMap<String, TableInfo.Column>(2)
            map5.put("chatMessageUuid", TableInfo.Column("chatMessageUuid", "TEXT", true, 1, null, 1))
            // Same pattern again for timetables, with the key columns at positions 1 and 2.
            val set10 = HashSet<TableInfo.ForeignKey>(2).also { map5.put("timetableUuid", TableInfo.Column("timetableUuid", "TEXT", true, 2, null, 1)) }
            set10.add(TableInfo.ForeignKey("chat_message", "NO ACTION", "NO ACTION", Arrays.asList("chatMessageUuid"), Arrays.asList("uuid")))
            set10.add(TableInfo.ForeignKey("timetable", "NO ACTION", "NO ACTION", Arrays.asList("timetableUuid"), Arrays.asList("uuid")))
            val set11 = HashSet<TableInfo.Index>(2)
            set11.add(TableInfo.Index("chatMessageTimetableChatMessageUuid", false, Arrays.asList("chatMessageUuid"), Arrays.asList("ASC")))
            set11.add(TableInfo.Index("chatMessageTimetableTimetableUuid", false, Arrays.asList("timetableUuid"), Arrays.asList("ASC")))
            val expected5 = TableInfo("chat_message_x_timetable", map5, set10, set11)
            val found5 = TableInfo.read(db, "chat_message_x_timetable")
            if (expected5 != found5) {
                return RoomOpenHelper.ValidationResult(false, "chat_message_x_timetable(com.garnoro.close.model.ChatMessageTimetable).\n Expected:\n" + expected5 + "\n Found:\n" + found5)
            }
            // chat_storage's id is declared AUTOINCREMENT in SQL, but the expected column records
            // only INTEGER, notNull and key position 1; AUTOINCREMENT is not part of what is
            // compared.
            val map6 = HashMap<String, TableInfo.Column>(6)
            map6.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
            map6.put("chatId", TableInfo.Column("chatId", "INTEGER", true, 0, null, 1))
            map6.put("showId", TableInfo.Column("showId", "INTEGER", true, 0, null, 1))
            map6.put("type", TableInfo.Column("type", "TEXT", true, 0, null, 1))
            map6.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
            val set12 = HashSet<TableInfo.ForeignKey>(0).also { map6.put("value", TableInfo.Column("value", "TEXT", true, 0, null, 1)) }
            val set13 = HashSet<TableInfo.Index>(0)
            val expected6 = TableInfo("chat_storage", map6, set12, set13)
            val found6 = TableInfo.read(db, "chat_storage")
            if (expected6 != found6) {
                return RoomOpenHelper.ValidationResult(false, "chat_storage(com.garnoro.close.model.ChatStorage).\n Expected:\n" + expected6 + "\n Found:\n" + found6)
            }
            val map7 = HashMap<String, TableInfo.Column>(4)
            map7.put("eventType", TableInfo.Column("eventType", "TEXT", true, 0, null, 1))
            map7.put("label", TableInfo.Column("label", "TEXT", true, 0, null, 1))
            map7.put("translation", TableInfo.Column("translation", "TEXT", true, 0, null, 1))
            // The key column id is put last, as in the CREATE statement, and position in the map
            // has no effect because lookups go by name.
            val set14 = HashSet<TableInfo.ForeignKey>(0).also { map7.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1)) }
            val set15 = HashSet<TableInfo.Index>(0)
            val expected7 = TableInfo("event_type_translation", map7, set14, set15)
            val found7 = TableInfo.read(db, "event_type_translation")
            if (expected7 != found7) {
                return RoomOpenHelper.ValidationResult(false, "event_type_translation(com.garnoro.close.model.EventTypeTranslation).\n Expected:\n" + expected7 + "\n Found:\n" + found7)
            }
            val map8 = HashMap<String, TableInfo.Column>(14)
            // geofenceId is expected with key position 0, so the check requires it to be outside
            // the primary key.
            map8.put("geofenceId", TableInfo.Column("geofenceId", "INTEGER", true, 0, null, 1))
            map8.put("chatId", TableInfo.Column("chatId", "INTEGER", true, 0, null, 1))
            map8.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
            map8.put("city", TableInfo.Column("city", "TEXT", true, 0, null, 1))
            map8.put("country", TableInfo.Column("country", "TEXT", true, 0, null, 1))
            // Latitude, longitude and radius are expected as REAL, matching their declarations; a
            // table storing them with another type fails the check.
            map8.put("latitude", TableInfo.Column("latitude", "REAL", true, 0, null, 1))
            map8.put("longitude", TableInfo.Column("longitude", "REAL", true, 0, null, 1))
            map8.put("radius", TableInfo.Column("radius", "REAL", true, 0, null, 1))
            map8.put("type", TableInfo.Column("type", "TEXT", true, 0, null, 1))
            map8.put("showPushNotification", TableInfo.Column("showPushNotification", "INTEGER", true, 0, null, 1))
            map8.put("message", TableInfo.Column("message", "TEXT", false, 0, null, 1))
            map8.put("startDateTime", TableInfo.Column("startDateTime", "INTEGER", false, 0, null, 1))
            map8.put("endDateTime", TableInfo.Column("endDateTime", "INTEGER", false, 0, null, 1))
            // Only the generated id has key position 1 here.
            val set16 = HashSet<TableInfo.ForeignKey>(0).also { map8.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1)) }
            val set17 = HashSet<TableInfo.Index>(0)
            val expected8 = TableInfo("geofence_entity", map8, set16, set17)
            val found8 = TableInfo.read(db, "geofence_entity")
            if (expected8 != found8) {
                return RoomOpenHelper.ValidationResult(false, "geofence_entity(com.garnoro.close.model.GeofenceEntity).\n Expected:\n" + expected8 + "\n Found:\n" + found8)
            }
            // image_meta has six columns with imageKey as the text key.
            val map9 = HashMap<String, TableInfo.Column>(6)
            map9.put("imageKey", TableInfo.Column("imageKey", "TEXT", true, 1, null, 1))
            map9.put("width", TableInfo.Column("width", "INTEGER", true, 0, null, 1))
            map9.put("height", TableInfo.Column("height", "INTEGER", true, 0, null, 1))
            map9.put("format", TableInfo.Column("format", "TEXT", true, 0, null, 1))
            map9.put("imagePath", TableInfo.Column("imagePath", "TEXT", true, 0, null, 1))
            val set18 = HashSet<TableInfo.ForeignKey>(0).also { map9.put("updatedAt", TableInfo.Column("updatedAt", "INTEGER", true, 0, null, 1)) }
            val set19 = HashSet<TableInfo.Index>(0)
            val expected9 = TableInfo("image_meta", map9, set18, set19)
            val found9 = TableInfo.read(db, "image_meta")
            if (expected9 != found9) {
                return RoomOpenHelper.ValidationResult(false, "image_meta(com.garnoro.close.model.ImageMeta).\n Expected:\n" + expected9 + "\n Found:\n" + found9)
            }
            // purchasedItemCollectionUuid is checked as a plain required column with an empty
            // foreign-key set, matching the invitation table's lack of a foreign key.
            val map10 = HashMap<String, TableInfo.Column>(5)
            map10.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
            map10.put("chatId", TableInfo.Column("chatId", "INTEGER", true, 0, null, 1))
            map10.put("showId", TableInfo.Column("showId", "INTEGER", true, 0, null, 1))
            map10.put("invitedByUserId", TableInfo.Column("invitedByUserId", "INTEGER", true, 0, null, 1))
            val set20 = HashSet<TableInfo.ForeignKey>(0).also { map10.put("purchasedItemCollectionUuid", TableInfo.Column("purchasedItemCollectionUuid", "TEXT", true, 0, null, 1)) }
            val set21 = HashSet<TableInfo.Index>(0)
            val expected10 = TableInfo("invitation", map10, set20, set21)
            val found10 = TableInfo.read(db, "invitation")
            if (expected10 != found10) {
                return RoomOpenHelper.ValidationResult(false, "invitation(com.garnoro.close.model.Invitation).\n Expected:\n" + expected10 + "\n Found:\n" + found10)
            }
            // local_chat_state is the one table here whose generated key column is named
            // localChatStateId instead of id.
            val map11 = HashMap<String, TableInfo.Column>(7)
            map11.put("localChatStateId", TableInfo.Column("localChatStateId", "INTEGER", true, 1, null, 1))
            map11.put("chatId", TableInfo.Column("chatId", "INTEGER", true, 0, null, 1))
            map11.put("notDownloadedChatMessages", TableInfo.Column("notDownloadedChatMessages", "INTEGER", true, 0, null, 1))
            map11.put("unreadChatMessages", TableInfo.Column("unreadChatMessages", "INTEGER", true, 0, null, 1))
            map11.put("unreadInfoMessages", TableInfo.Column("unreadInfoMessages", "INTEGER", true, 0, null, 1))
            map11.put("lastOpenedTabIndex", TableInfo.Column("lastOpenedTabIndex", "INTEGER", false, 0, null, 1))
            val set22 = HashSet<TableInfo.ForeignKey>(1).also { map11.put("chatPresenceState", TableInfo.Column("chatPresenceState", "TEXT", true, 0, null, 1)) }
            // Arguments run ON DELETE then ON UPDATE, so CASCADE and NO ACTION here match ON
            // UPDATE NO ACTION ON DELETE CASCADE in the SQL.
            set22.add(TableInfo.ForeignKey("chat", "CASCADE", "NO ACTION", Arrays.asList("chatId"), Arrays.asList("id")))
            val set23 = HashSet<TableInfo.Index>(1)
            // The index name must be exactly index_local_chat_state_chatId for the found set to
            // equal the expected one.
            set23.add(TableInfo.Index("index_local_chat_state_chatId", false, Arrays.asList("chatId"), Arrays.asList("ASC")))
            val expected11 = TableInfo("local_chat_state", map11, set22, set23)
            val found11 = TableInfo.read(db, "local_chat_state")
            if (expected11 != found11) {
                return RoomOpenHelper.ValidationResult(false, "local_chat_state(com.garnoro.close.model.LocalChatState).\n Expected:\n" + expected11 + "\n Found:\n" + found11)
            }
            // photo_filter mirrors geofence_entity: a non-key external id plus a generated id at
            // key position 1.
            val map12 = HashMap<String, TableInfo.Column>(8)
            map12.put("photoFilterId", TableInfo.Column("photoFilterId", "INTEGER", true, 0, null, 1))
            map12.put("showId", TableInfo.Column("showId", "INTEGER", true, 0, null, 1))
            map12.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
            map12.put("chatId", TableInfo.Column("chatId", "INTEGER", true, 0, null, 1))
            map12.put("active", TableInfo.Column("active", "INTEGER", true, 0, null, 1))
            map12.put("startDateTime", TableInfo.Column("startDateTime", "INTEGER", false, 0, null, 1))
            map12.put("endDateTime", TableInfo.Column("endDateTime", "INTEGER", false, 0, null, 1))
            val set24 = HashSet<TableInfo.ForeignKey>(0).also { map12.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1)) }
            val set25 = HashSet<TableInfo.Index>(0)
            val expected12 = TableInfo("photo_filter", map12, set24, set25)
            val found12 = TableInfo.read(db, "photo_filter")
            if (expected12 != found12) {
                return RoomOpenHelper.ValidationResult(false, "photo_filter(com.garnoro.close.model.PhotoFilter).\n Expected:\n" + expected12 + "\n Found:\n" + found12)
            }
            // Twenty-seven columns, of which uuid is the only key column.
            val map13 = HashMap<String, TableInfo.Column>(27)
            map13.put("uuid", TableInfo.Column("uuid", "TEXT", true, 1, null, 1))
            map13.put("chatId", TableInfo.Column("chatId", "INTEGER", true, 0, null, 1))
            map13.put("sticky", TableInfo.Column("sticky", "INTEGER", true, 0, null, 1))
            map13.put("fromUserId", TableInfo.Column("fromUserId", "INTEGER", true, 0, null, 1))
            map13.put("toUserId", TableInfo.Column("toUserId", "INTEGER", true, 0, null, 1))
            map13.put("messageTime", TableInfo.Column("messageTime", "INTEGER", true, 0, null, 1))
            map13.put("type", TableInfo.Column("type", "TEXT", true, 0, null, 1))
            map13.put("body", TableInfo.Column("body", "TEXT", false, 0, null, 1))
            map13.put("buttonText", TableInfo.Column("buttonText", "TEXT", false, 0, null, 1))
            map13.put("url", TableInfo.Column("url", "TEXT", false, 0, null, 1))
            map13.put("openUrlInApp", TableInfo.Column("openUrlInApp", "INTEGER", true, 0, null, 1))
            map13.put("width", TableInfo.Column("width", "INTEGER", true, 0, null, 1))
            map13.put("height", TableInfo.Column("height", "INTEGER", true, 0, null, 1))
            map13.put("origin", TableInfo.Column("origin", "TEXT", true, 0, null, 1))
            map13.put("backgroundColor", TableInfo.Column("backgroundColor", "TEXT", false, 0, null, 1))
            map13.put("textColor", TableInfo.Column("textColor", "TEXT", false, 0, null, 1))
            // infoSpaceSortOrder exists only in this table and is nullable, unlike chat_message's
            // required sortOrder.
            map13.put("infoSpaceSortOrder", TableInfo.Column("infoSpaceSortOrder", "INTEGER", false, 0, null, 1))
            map13.put("showPushNotification", TableInfo.Column("showPushNotification", "INTEGER", true, 0, null, 1))
            map13.put("triggerType", TableInfo.Column("triggerType", "TEXT", true, 0, null, 1))
            map13.put("triggerStartDateTime", TableInfo.Column("triggerStartDateTime", "INTEGER", false, 0, null, 1))
            map13.put("triggerEndDateTime", TableInfo.Column("triggerEndDateTime", "INTEGER", false, 0, null, 1))
            map13.put("triggerGeofenceId", TableInfo.Column("triggerGeofenceId", "INTEGER", false, 0, null, 1))
            map13.put("carousel", TableInfo.Column("carousel", "TEXT", false, 0, null, 1))
            map13.put("carouselSortOrder", TableInfo.Column("carouselSortOrder", "INTEGER", false, 0, null, 1))
            map13.put("title", TableInfo.Column("title", "TEXT", false, 0, null, 1))
            map13.put("description", TableInfo.Column("description", "TEXT", false, 0, null, 1))
            val set26 = HashSet<TableInfo.ForeignKey>(0).also { map13.put("hitDateTime", TableInfo.Column("hitDateTime", "INTEGER", false, 0, null, 1)) }
            val set27 = HashSet<TableInfo.Index>(0)
            val expected13 = TableInfo("preloaded_chat_message", map13, set26, set27)
            val found13 = TableInfo.read(db, "preloaded_chat_message")
            if (expected13 != found13) {
                return RoomOpenHelper.ValidationResult(false, "preloaded_chat_message(com.garnoro.close.model.PreloadedChatMessage).\n Expected:\n" + expected13 + "\n Found:\n" + found13)
            }
            // public_image has five required columns with imageKey as the key.
            val map14 = HashMap<String, TableInfo.Column>(5)
            map14.put("imageKey", TableInfo.Column("imageKey", "TEXT", true, 1, null, 1))
            map14.put("url", TableInfo.Column("url", "TEXT", true, 0, null, 1))
            map14.put("width", TableInfo.Column("width", "INTEGER", true, 0, null, 1))
            map14.put("height", TableInfo.Column("height", "INTEGER", true, 0, null, 1))
            val set28 = HashSet<TableInfo.ForeignKey>(0).also { map14.put("format", TableInfo.Column("format", "TEXT", true, 0, null, 1)) }
            val set29 = HashSet<TableInfo.Index>(0)
            val expected14 = TableInfo("public_image", map14, set28, set29)
            val found14 = TableInfo.read(db, "public_image")
            if (expected14 != found14) {
                return RoomOpenHelper.ValidationResult(false, "public_image(com.garnoro.close.model.PublicImage).\n Expected:\n" + expected14 + "\n Found:\n" + found14)
            }
            // privacyUrl is the only nullable publisher column.
            val map15 = HashMap<String, TableInfo.Column>(4)
            map15.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
            map15.put("uuid", TableInfo.Column("uuid", "TEXT", true, 0, null, 1))
            map15.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
            val set30 = HashSet<TableInfo.ForeignKey>(0).also { map15.put("privacyUrl", TableInfo.Column("privacyUrl", "TEXT", false, 0, null, 1)) }
            val set31 = HashSet<TableInfo.Index>(0)
            val expected15 = TableInfo("publisher", map15, set30, set31)
            val found15 = TableInfo.read(db, "publisher")
            if (expected15 != found15) {
                return RoomOpenHelper.ValidationResult(false, "publisher(com.garnoro.close.model.Publisher).\n Expected:\n" + expected15 + "\n Found:\n" + found15)
            }
            // Capacity 1 for the single uuid column, which is added inside the .also block.
            val map16 = HashMap<String, TableInfo.Column>(1)
            val set32 = HashSet<TableInfo.ForeignKey>(0).also { map16.put("uuid", TableInfo.Column("uuid", "TEXT", true, 1, null, 1)) }
            val set33 = HashSet<TableInfo.Index>(0)
            val expected16 = TableInfo("purchased_item_collection", map16, set32, set33)
            val found16 = TableInfo.read(db, "purchased_item_collection")
            if (expected16 != found16) {
                return RoomOpenHelper.ValidationResult(false, "purchased_item_collection(com.garnoro.close.model.PurchasedItemCollection).\n Expected:\n" + expected16 + "\n Found:\n" + found16)
            }
            // Twenty-one columns, and receiverState is the last one and the only required text
            // column after the counters.
            val map17 = HashMap<String, TableInfo.Column>(21)
            map17.put("uuid", TableInfo.Column("uuid", "TEXT", true, 1, null, 1))
            map17.put("purchasedItemCollectionUuid", TableInfo.Column("purchasedItemCollectionUuid", "TEXT", true, 0, null, 1))
            map17.put("typeCode", TableInfo.Column("typeCode", "INTEGER", true, 0, null, 1))
            map17.put("templateCode", TableInfo.Column("templateCode", "INTEGER", true, 0, null, 1))
            map17.put("sortOrder", TableInfo.Column("sortOrder", "INTEGER", true, 0, null, 1))
            map17.put("scanCode", TableInfo.Column("scanCode", "TEXT", false, 0, null, 1))
            map17.put("humanReadableCode", TableInfo.Column("humanReadableCode", "TEXT", false, 0, null, 1))
            map17.put("numberOfImages", TableInfo.Column("numberOfImages", "INTEGER", true, 0, null, 1))
            map17.put("numberOfTicketImages", TableInfo.Column("numberOfTicketImages", "INTEGER", true, 0, null, 1))
            map17.put("name", TableInfo.Column("name", "TEXT", false, 0, null, 1))
            map17.put("description", TableInfo.Column("description", "TEXT", false, 0, null, 1))
            map17.put("currency", TableInfo.Column("currency", "TEXT", false, 0, null, 1))
            map17.put("price", TableInfo.Column("price", "INTEGER", false, 0, null, 1))
            map17.put("tax", TableInfo.Column("tax", "INTEGER", false, 0, null, 1))
            map17.put("priceInclTax", TableInfo.Column("priceInclTax", "INTEGER", false, 0, null, 1))
            map17.put("infoUrl", TableInfo.Column("infoUrl", "TEXT", false, 0, null, 1))
            map17.put("infoButtonText", TableInfo.Column("infoButtonText", "TEXT", false, 0, null, 1))
            map17.put("buyMoreUrl", TableInfo.Column("buyMoreUrl", "TEXT", false, 0, null, 1))
            map17.put("buyMoreButtonText", TableInfo.Column("buyMoreButtonText", "TEXT", false, 0, null, 1))
            map17.put("receiver", TableInfo.Column("receiver", "TEXT", false, 0, null, 1))
            val set34 = HashSet<TableInfo.ForeignKey>(1).also { map17.put("receiverState", TableInfo.Column("receiverState", "TEXT", true, 0, null, 1)) }
            // Cascade on delete from purchased_item_collection, no action on update.
            set34.add(TableInfo.ForeignKey("purchased_item_collection", "CASCADE", "NO ACTION", Arrays.asList("purchasedItemCollectionUuid"), Arrays.asList("uuid")))
            val set35 = HashSet<TableInfo.Index>(1)
            // The index name is the same as the column name. SQLite index names share one
            // namespace across the schema, so another index called purchasedItemCollectionUuid on
            // a different table could not be created.
            set35.add(TableInfo.Index("purchasedItemCollectionUuid", false, Arrays.asList("purchasedItemCollectionUuid"), Arrays.asList("ASC")))
            val expected17 = TableInfo("purchased_item", map17, set34, set35)
            val found17 = TableInfo.read(db, "purchased_item")
            if (expected17 != found17) {
                return RoomOpenHelper.ValidationResult(false, "purchased_item(com.garnoro.close.model.PurchasedItem).\n Expected:\n" + expected17 + "\n Found:\n" + found17)
            }
            // purchased_item_property has nine columns, all required.
            val map18 = HashMap<String, TableInfo.Column>(9)
            map18.put("uuid", TableInfo.Column("uuid", "TEXT", true, 1, null, 1))
            map18.put("purchasedItemUuid", TableInfo.Column("purchasedItemUuid", "TEXT", true, 0, null, 1))
            map18.put("groupCode", TableInfo.Column("groupCode", "INTEGER", true, 0, null, 1))
            map18.put("groupSortOrder", TableInfo.Column("groupSortOrder", "INTEGER", true, 0, null, 1))
            map18.put("groupName", TableInfo.Column("groupName", "TEXT", true, 0, null, 1))
            map18.put("keyCode", TableInfo.Column("keyCode", "INTEGER", true, 0, null, 1))
            map18.put("keySortOrder", TableInfo.Column("keySortOrder", "INTEGER", true, 0, null, 1))
            map18.put("keyName", TableInfo.Column("keyName", "TEXT", true, 0, null, 1))
            val set36 = HashSet<TableInfo.ForeignKey>(1).also { map18.put("value", TableInfo.Column("value", "TEXT", true, 0, null, 1)) }
            // Each property row belongs to one purchased item and cascades with it.
            set36.add(TableInfo.ForeignKey("purchased_item", "CASCADE", "NO ACTION", Arrays.asList("purchasedItemUuid"), Arrays.asList("uuid")))
            val set37 = HashSet<TableInfo.Index>(1)
            set37.add(TableInfo.Index("purchasedItemUuid", false, Arrays.asList("purchasedItemUuid"), Arrays.asList("ASC")))
            val expected18 = TableInfo("purchased_item_property", map18, set36, set37)
            val found18 = TableInfo.read(db, "purchased_item_property")
            if (expected18 != found18) {
                return RoomOpenHelper.ValidationResult(false, "purchased_item_property(com.garnoro.close.model.PurchasedItemProperty).\n Expected:\n" + expected18 + "\n Found:\n" + found18)
            }
            val map19 = HashMap<String, TableInfo.Column>(12)
            // uuid is required but at key position 0, while id, the third column, is the key at
            // position 1.
            map19.put("uuid", TableInfo.Column("uuid", "TEXT", true, 0, null, 1))
            map19.put("type", TableInfo.Column("type", "TEXT", true, 0, null, 1))
            map19.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
            map19.put("executeAt", TableInfo.Column("executeAt", "INTEGER", true, 0, null, 1))
            map19.put("createdAt", TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1))
            map19.put("pickUpToken", TableInfo.Column("pickUpToken", "TEXT", false, 0, null, 1))
            map19.put("status", TableInfo.Column("status", "TEXT", true, 0, null, 1))
            map19.put("chatId", TableInfo.Column("chatId", "INTEGER", false, 0, null, 1))
            map19.put("message", TableInfo.Column("message", "TEXT", false, 0, null, 1))
            map19.put("userId", TableInfo.Column("userId", "INTEGER", false, 0, null, 1))
            map19.put("geofenceId", TableInfo.Column("geofenceId", "INTEGER", false, 0, null, 1))
            val set38 = HashSet<TableInfo.ForeignKey>(0).also { map19.put("chatMessageUuid", TableInfo.Column("chatMessageUuid", "TEXT", false, 0, null, 1)) }
            val set39 = HashSet<TableInfo.Index>(0)
            val expected19 = TableInfo("queue_item", map19, set38, set39)
            val found19 = TableInfo.read(db, "queue_item")
            if (expected19 != found19) {
                return RoomOpenHelper.ValidationResult(false, "queue_item(com.garnoro.close.model.QueueItem).\n Expected:\n" + expected19 + "\n Found:\n" + found19)
            }
            // Fifteen shop_product columns with uuid the key.
            val map20 = HashMap<String, TableInfo.Column>(15)
            map20.put("uuid", TableInfo.Column("uuid", "TEXT", true, 1, null, 1))
            map20.put("typeCode", TableInfo.Column("typeCode", "INTEGER", true, 0, null, 1))
            map20.put("templateCode", TableInfo.Column("templateCode", "INTEGER", true, 0, null, 1))
            map20.put("numberOfImages", TableInfo.Column("numberOfImages", "INTEGER", true, 0, null, 1))
            map20.put("name", TableInfo.Column("name", "TEXT", false, 0, null, 1))
            map20.put("description", TableInfo.Column("description", "TEXT", false, 0, null, 1))
            map20.put("minimumQuantity", TableInfo.Column("minimumQuantity", "INTEGER", true, 0, null, 1))
            map20.put("maximumQuantity", TableInfo.Column("maximumQuantity", "INTEGER", true, 0, null, 1))
            map20.put("startQuantity", TableInfo.Column("startQuantity", "INTEGER", true, 0, null, 1))
            map20.put("buyButtonText", TableInfo.Column("buyButtonText", "TEXT", false, 0, null, 1))
            map20.put("currency", TableInfo.Column("currency", "TEXT", false, 0, null, 1))
            map20.put("price", TableInfo.Column("price", "INTEGER", false, 0, null, 1))
            map20.put("tax", TableInfo.Column("tax", "INTEGER", false, 0, null, 1))
            map20.put("priceInclTax", TableInfo.Column("priceInclTax", "INTEGER", false, 0, null, 1))
            val set40 = HashSet<TableInfo.ForeignKey>(0).also { map20.put("paymentOptions", TableInfo.Column("paymentOptions", "TEXT", true, 0, null, 1)) }
            val set41 = HashSet<TableInfo.Index>(0)
            val expected20 = TableInfo("shop_product", map20, set40, set41)
            val found20 = TableInfo.read(db, "shop_product")
            if (expected20 != found20) {
                return RoomOpenHelper.ValidationResult(false, "shop_product(com.garnoro.close.model.ShopProduct).\n Expected:\n" + expected20 + "\n Found:\n" + found20)
            }
            val map21 = HashMap<String, TableInfo.Column>(9)
            map21.put("uuid", TableInfo.Column("uuid", "TEXT", true, 1, null, 1))
            map21.put("shopProductUuid", TableInfo.Column("shopProductUuid", "TEXT", true, 0, null, 1))
            map21.put("groupCode", TableInfo.Column("groupCode", "INTEGER", true, 0, null, 1))
            map21.put("groupSortOrder", TableInfo.Column("groupSortOrder", "INTEGER", true, 0, null, 1))
            map21.put("groupName", TableInfo.Column("groupName", "TEXT", true, 0, null, 1))
            map21.put("keyCode", TableInfo.Column("keyCode", "INTEGER", true, 0, null, 1))
            map21.put("keySortOrder", TableInfo.Column("keySortOrder", "INTEGER", true, 0, null, 1))
            map21.put("keyName", TableInfo.Column("keyName", "TEXT", true, 0, null, 1))
            val set42 = HashSet<TableInfo.ForeignKey>(1).also { map21.put("value", TableInfo.Column("value", "TEXT", true, 0, null, 1)) }
            // Property rows cascade away when their shop product is deleted.
            set42.add(TableInfo.ForeignKey("shop_product", "CASCADE", "NO ACTION", Arrays.asList("shopProductUuid"), Arrays.asList("uuid")))
            val set43 = HashSet<TableInfo.Index>(1)
            set43.add(TableInfo.Index("shopProductUuid", false, Arrays.asList("shopProductUuid"), Arrays.asList("ASC")))
            val expected21 = TableInfo("shop_product_property", map21, set42, set43)
            val found21 = TableInfo.read(db, "shop_product_property")
            if (expected21 != found21) {
                return RoomOpenHelper.ValidationResult(false, "shop_product_property(com.garnoro.close.model.ShopProductProperty).\n Expected:\n" + expected21 + "\n Found:\n" + found21)
            }
            // show has seventeen columns, every one with notNull true.
            val map22 = HashMap<String, TableInfo.Column>(17)
            map22.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
            map22.put("publisherId", TableInfo.Column("publisherId", "INTEGER", true, 0, null, 1))
            map22.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
            map22.put("eventType", TableInfo.Column("eventType", "TEXT", true, 0, null, 1))
            map22.put("chatNickname", TableInfo.Column("chatNickname", "TEXT", true, 0, null, 1))
            map22.put("startDateTime", TableInfo.Column("startDateTime", "INTEGER", true, 0, null, 1))
            map22.put("endDateTime", TableInfo.Column("endDateTime", "INTEGER", true, 0, null, 1))
            map22.put("displayStartDateTime", TableInfo.Column("displayStartDateTime", "INTEGER", true, 0, null, 1))
            map22.put("venue", TableInfo.Column("venue", "TEXT", true, 0, null, 1))
            map22.put("optInText", TableInfo.Column("optInText", "TEXT", true, 0, null, 1))
            map22.put("optOutText", TableInfo.Column("optOutText", "TEXT", true, 0, null, 1))
            map22.put("useServerSms", TableInfo.Column("useServerSms", "INTEGER", true, 0, null, 1))
            map22.put("smsInvitationMessage", TableInfo.Column("smsInvitationMessage", "TEXT", true, 0, null, 1))
            map22.put("chatMessageBackgroundColor", TableInfo.Column("chatMessageBackgroundColor", "TEXT", true, 0, null, 1))
            map22.put("chatMessageTextColor", TableInfo.Column("chatMessageTextColor", "TEXT", true, 0, null, 1))
            map22.put("inviteFriendsEnabled", TableInfo.Column("inviteFriendsEnabled", "INTEGER", true, 0, null, 1))
            val set44 = HashSet<TableInfo.ForeignKey>(0).also { map22.put("publicId", TableInfo.Column("publicId", "TEXT", true, 0, null, 1)) }
            val set45 = HashSet<TableInfo.Index>(0)
            val expected22 = TableInfo("show", map22, set44, set45)
            val found22 = TableInfo.read(db, "show")
            if (expected22 != found22) {
                return RoomOpenHelper.ValidationResult(false, "show(com.garnoro.close.model.Show).\n Expected:\n" + expected22 + "\n Found:\n" + found22)
            }
            val map23 = HashMap<String, TableInfo.Column>(16)
            // chatMessageUuid is the key at position 1, and the survey's id is an ordinary
            // required column.
            map23.put("chatMessageUuid", TableInfo.Column("chatMessageUuid", "TEXT", true, 1, null, 1))
            map23.put("id", TableInfo.Column("id", "INTEGER", true, 0, null, 1))
            map23.put("showId", TableInfo.Column("showId", "INTEGER", true, 0, null, 1))
            map23.put("hasHeaderImage", TableInfo.Column("hasHeaderImage", "INTEGER", true, 0, null, 1))
            map23.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
            map23.put("body", TableInfo.Column("body", "TEXT", true, 0, null, 1))
            map23.put("sendButtonText", TableInfo.Column("sendButtonText", "TEXT", true, 0, null, 1))
            map23.put("cancelButtonText", TableInfo.Column("cancelButtonText", "TEXT", true, 0, null, 1))
            map23.put("editButtonText", TableInfo.Column("editButtonText", "TEXT", true, 0, null, 1))
            map23.put("recoverButtonText", TableInfo.Column("recoverButtonText", "TEXT", true, 0, null, 1))
            map23.put("thankYouMessage", TableInfo.Column("thankYouMessage", "TEXT", true, 0, null, 1))
            map23.put("showSubmitButton", TableInfo.Column("showSubmitButton", "INTEGER", true, 0, null, 1))
            map23.put("canEdit", TableInfo.Column("canEdit", "INTEGER", true, 0, null, 1))
            map23.put("status", TableInfo.Column("status", "TEXT", true, 0, null, 1))
            map23.put("saveDate", TableInfo.Column("saveDate", "INTEGER", false, 0, null, 1))
            val set46 = HashSet<TableInfo.ForeignKey>(0).also { map23.put("sendDate", TableInfo.Column("sendDate", "INTEGER", false, 0, null, 1)) }
            val set47 = HashSet<TableInfo.Index>(0)
            val expected23 = TableInfo("survey", map23, set46, set47)
            val found23 = TableInfo.read(db, "survey")
            if (expected23 != found23) {
                return RoomOpenHelper.ValidationResult(false, "survey(com.garnoro.close.model.Survey).\n Expected:\n" + expected23 + "\n Found:\n" + found23)
            }
            // survey_answer expects no foreign keys and no indices, matching its SQL.
            val map24 = HashMap<String, TableInfo.Column>(5)
            map24.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
            map24.put("surveyQuestionId", TableInfo.Column("surveyQuestionId", "INTEGER", true, 0, null, 1))
            map24.put("chatId", TableInfo.Column("chatId", "INTEGER", true, 0, null, 1))
            map24.put("valueInt", TableInfo.Column("valueInt", "INTEGER", false, 0, null, 1))
            val set48 = HashSet<TableInfo.ForeignKey>(0).also { map24.put("valueString", TableInfo.Column("valueString", "TEXT", false, 0, null, 1)) }
            val set49 = HashSet<TableInfo.Index>(0)
            val expected24 = TableInfo("survey_answer", map24, set48, set49)
            val found24 = TableInfo.read(db, "survey_answer")
            if (expected24 != found24) {
                return RoomOpenHelper.ValidationResult(false, "survey_answer(com.garnoro.close.model.SurveyAnswer).\n Expected:\n" + expected24 + "\n Found:\n" + found24)
            }
            // survey_question has ten columns; only valueInt and valueString are nullable.
            val map25 = HashMap<String, TableInfo.Column>(10)
            map25.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
            map25.put("surveyId", TableInfo.Column("surveyId", "INTEGER", true, 0, null, 1))
            map25.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
            map25.put("description", TableInfo.Column("description", "TEXT", true, 0, null, 1))
            map25.put("questionType", TableInfo.Column("questionType", "TEXT", true, 0, null, 1))
            map25.put("minimumValue", TableInfo.Column("minimumValue", "INTEGER", true, 0, null, 1))
            map25.put("maximumValue", TableInfo.Column("maximumValue", "INTEGER", true, 0, null, 1))
            map25.put("maximumLength", TableInfo.Column("maximumLength", "INTEGER", true, 0, null, 1))
            map25.put("valueInt", TableInfo.Column("valueInt", "INTEGER", false, 0, null, 1))
            val set50 = HashSet<TableInfo.ForeignKey>(0).also { map25.put("valueString", TableInfo.Column("valueString", "TEXT", false, 0, null, 1)) }
            val set51 = HashSet<TableInfo.Index>(0)
            val expected25 = TableInfo("survey_question", map25, set50, set51)
            val found25 = TableInfo.read(db, "survey_question")
            if (expected25 != found25) {
                return RoomOpenHelper.ValidationResult(false, "survey_question(com.garnoro.close.model.SurveyQuestion).\n Expected:\n" + expected25 + "\n Found:\n" + found25)
            }
            val map26 = HashMap<String, TableInfo.Column>(5)
            map26.put("uuid", TableInfo.Column("uuid", "TEXT", true, 1, null, 1))
            map26.put("surveyQuestionId", TableInfo.Column("surveyQuestionId", "INTEGER", true, 0, null, 1))
            map26.put("value", TableInfo.Column("value", "TEXT", true, 0, null, 1))
            map26.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
            val set52 = HashSet<TableInfo.ForeignKey>(1).also { map26.put("sortOrder", TableInfo.Column("sortOrder", "INTEGER", true, 0, null, 1)) }
            // Options reference survey_question.id with ON DELETE CASCADE.
            set52.add(TableInfo.ForeignKey("survey_question", "CASCADE", "NO ACTION", Arrays.asList("surveyQuestionId"), Arrays.asList("id")))
            val set53 = HashSet<TableInfo.Index>(1)
            set53.add(TableInfo.Index("surveyQuestionOptionSurveyQuestionId", false, Arrays.asList("surveyQuestionId"), Arrays.asList("ASC")))
            val expected26 = TableInfo("survey_question_option", map26, set52, set53)
            val found26 = TableInfo.read(db, "survey_question_option")
            if (expected26 != found26) {
                return RoomOpenHelper.ValidationResult(false, "survey_question_option(com.garnoro.close.model.SurveyQuestionOption).\n Expected:\n" + expected26 + "\n Found:\n" + found26)
            }
            // timetable has twelve columns: eight required colour texts, two required flags and
            // the optional hideWidgetAt.
            val map27 = HashMap<String, TableInfo.Column>(12)
            map27.put("uuid", TableInfo.Column("uuid", "TEXT", true, 1, null, 1))
            map27.put("beginTimeColor", TableInfo.Column("beginTimeColor", "TEXT", true, 0, null, 1))
            map27.put("endTimeColor", TableInfo.Column("endTimeColor", "TEXT", true, 0, null, 1))
            map27.put("nameColor", TableInfo.Column("nameColor", "TEXT", true, 0, null, 1))
            map27.put("backgroundColor", TableInfo.Column("backgroundColor", "TEXT", true, 0, null, 1))
            map27.put("separatorColor", TableInfo.Column("separatorColor", "TEXT", true, 0, null, 1))
            map27.put("arrowColor", TableInfo.Column("arrowColor", "TEXT", true, 0, null, 1))
            map27.put("countdownTimeColor", TableInfo.Column("countdownTimeColor", "TEXT", true, 0, null, 1))
            map27.put("countdownNameColor", TableInfo.Column("countdownNameColor", "TEXT", true, 0, null, 1))
            map27.put("displayEndTimes", TableInfo.Column("displayEndTimes", "INTEGER", true, 0, null, 1))
            map27.put("displayDates", TableInfo.Column("displayDates", "INTEGER", true, 0, null, 1))
            val set54 = HashSet<TableInfo.ForeignKey>(0).also { map27.put("hideWidgetAt", TableInfo.Column("hideWidgetAt", "INTEGER", false, 0, null, 1)) }
            val set55 = HashSet<TableInfo.Index>(0)
            val expected27 = TableInfo("timetable", map27, set54, set55)
            val found27 = TableInfo.read(db, "timetable")
            if (expected27 != found27) {
                return RoomOpenHelper.ValidationResult(false, "timetable(com.garnoro.close.model.Timetable).\n Expected:\n" + expected27 + "\n Found:\n" + found27)
            }
            val map28 = HashMap<String, TableInfo.Column>(8)
            map28.put("uuid", TableInfo.Column("uuid", "TEXT", true, 1, null, 1))
            map28.put("timetableUuid", TableInfo.Column("timetableUuid", "TEXT", true, 0, null, 1))
            map28.put("beginTime", TableInfo.Column("beginTime", "INTEGER", true, 0, null, 1))
            map28.put("endTime", TableInfo.Column("endTime", "INTEGER", true, 0, null, 1))
            map28.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
            map28.put("description", TableInfo.Column("description", "TEXT", false, 0, null, 1))
            map28.put("countdownTo", TableInfo.Column("countdownTo", "INTEGER", true, 0, null, 1))
            val set56 = HashSet<TableInfo.ForeignKey>(1).also { map28.put("sortOrder", TableInfo.Column("sortOrder", "INTEGER", true, 0, null, 1)) }
            // Slots reference timetable.uuid with ON DELETE CASCADE, indexed on timetableUuid.
            set56.add(TableInfo.ForeignKey("timetable", "CASCADE", "NO ACTION", Arrays.asList("timetableUuid"), Arrays.asList("uuid")))
            val set57 = HashSet<TableInfo.Index>(1)
            set57.add(TableInfo.Index("timetableTimeSlotTimetableUuid", false, Arrays.asList("timetableUuid"), Arrays.asList("ASC")))
            val expected28 = TableInfo("timetable_time_slot", map28, set56, set57)
            val found28 = TableInfo.read(db, "timetable_time_slot")
            if (expected28 != found28) {
                return RoomOpenHelper.ValidationResult(false, "timetable_time_slot(com.garnoro.close.model.TimetableTimeSlot).\n Expected:\n" + expected28 + "\n Found:\n" + found28)
            }
            // user is the last of the thirty checked tables; room_master_table is not validated
            // here.
            val map29 = HashMap<String, TableInfo.Column>(5)
            map29.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
            map29.put("nickname", TableInfo.Column("nickname", "TEXT", true, 0, null, 1))
            map29.put("phoneNumberCountryCode", TableInfo.Column("phoneNumberCountryCode", "TEXT", false, 0, null, 1))
            map29.put("phoneNumber", TableInfo.Column("phoneNumber", "TEXT", false, 0, null, 1))
            val set58 = HashSet<TableInfo.ForeignKey>(0).also { map29.put("userProfileImageUpdatedAt", TableInfo.Column("userProfileImageUpdatedAt", "INTEGER", false, 0, null, 1)) }
            val set59 = HashSet<TableInfo.Index>(0)
            val expected29 = TableInfo("user", map29, set58, set59)
            val found29 = TableInfo.read(db, "user")
            if (expected29 != found29) {
                return RoomOpenHelper.ValidationResult(false, "user(com.garnoro.close.model.User).\n Expected:\n" + expected29 + "\n Found:\n" + found29)
            }
            // Reached only when all thirty tables matched, and the message is null in that case.
            return RoomOpenHelper.ValidationResult(true, null)
        }

        // Splits path data into command nodes, collecting the numbers of each command in the delegate's float buffer.
        @JvmStatic
        fun parsePathData(delegate: ObjectDelegate, s: String): ArrayList<Any> {
            // Precondition: delegate.target must already be a FloatArray with at least one
            // element, because the first number is stored before any growth check. The buffer is
            // reused across commands and across calls, and a grown buffer stays in target
            // afterwards.
            val list = ArrayList<Any>()
            // Characters with codes up to and including space are trimmed from both ends, so an
            // empty or all-blank string yields an empty list.
            var length = s.length
            var i = 0
            while (i < length && s[i] <= ' ') i++
            while (length > i && s[length - 1] <= ' ') length--
            var paramCount = 0
            // Each pass finds one command letter, reads its numbers into the buffer, then emits
            // nodes for them.
            while (i < length) {
                var next = i
                var command = '\u0000'
                while (true) {
                    next = i + 1
                    command = s[i]
                    // OR-ing with 32 folds ASCII capitals to lower case, so (lower - 122) * (lower
                    // - 97) <= 0 holds only for a through z in either case. For example 'M' (77)
                    // gives 109, and (109 - 122) * (109 - 97) = -156. The letter e is excluded
                    // because it occurs inside numbers such as 1e-3.
                    val lower = command.code or 32
                    if ((lower - 122) * (lower - 97) <= 0 && lower != 101) break
                    if (next >= length) {
                        command = '\u0000'
                        break
                    }
                    i = next
                }
                if (command != '\u0000') {
                    val lower = command.code or 32
                    // z takes no numbers, so the number loop is skipped for it.
                    if (lower != 122) {
                        while (next < length && s[next] <= ' ') next++
                        val relative = if (lower == 97) 1 else 0
                        // The count restarts at zero for every command, so each command's numbers
                        // start at buffer index 0.
                        paramCount = 0
                        var value: Float
                        do {
                            // Arc flags are single characters and may be written without separators.
                            val packed: Long = if (relative != 0 && 3 <= paramCount && paramCount < 5)
                                // With a one-character window, "a5 5 0 11 10 10" reads the flags
                                // as 1 and 1 although no separator lies between them.
                                PathNumberParser.parseNumber(next, Math.min(next + 1, length), s)
                            else
                                PathNumberParser.parseNumber(next, length, s)
                            // parseNumber packs the index after the number into the high 32 bits
                            // and the float's bits into the low 32. A NaN value means no number
                            // could be read at that index, which stops the loop for this command.
                            next = (packed ushr 32).toInt()
                            value = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
                            // NaN is never stored, so paramCount counts only real numbers.
                            if (!value.isNaN()) {
                                val values = delegate.target as FloatArray
                                val nextCount = paramCount + 1
                                values[paramCount] = value
                                // The buffer grows right after a slot is filled, so one free slot
                                // always remains for the next number. With size 2, storing the
                                // second number makes nextCount 2, and the buffer is replaced by a
                                // copy of size 4.
                                if (nextCount >= values.size) {
                                    val grown = FloatArray(nextCount * 2)
                                    delegate.target = grown
                                    System.arraycopy(values, 0, grown, 0, values.size)
                                }
                                paramCount = nextCount
                            }
                            // Commas and blanks between numbers are skipped, so "1,2", "1 2" and
                            // "1 , 2" read the same.
                            while (next < length && (s[next] <= ' ' || s[next] == ',')) next++
                        } while (next < length && !value.isNaN())
                    }
                    // Read again because the number loop may have replaced target with a larger
                    // array.
                    val values = delegate.target as FloatArray
                    var k: Int
                    // Numbers are consumed in fixed groups per command, and a short trailing group
                    // is dropped: L 1 2 3 gives one LineTo(1, 2), and the 3 is ignored.
                    when (command) {
                        'A' -> {
                            k = 0
                            val last = paramCount - 7
                            while (k <= last) {
                                // Float.compareTo orders -0.0 below 0.0, so a flag written as -0
                                // counts as true; only a plain 0 gives false.
                                list.add(PathNode.ArcTo(values[k], values[k + 1], values[k + 2], values[k + 3].compareTo(0f) != 0, values[k + 4].compareTo(0f) != 0, values[k + 5], values[k + 6]))
                                k += 7
                            }
                        }
                        'C' -> {
                            k = 0
                            val last = paramCount - 6
                            while (k <= last) {
                                list.add(PathNode.CurveTo(values[k], values[k + 1], values[k + 2], values[k + 3], values[k + 4], values[k + 5]))
                                k += 6
                            }
                        }
                        'H' -> {
                            k = 0
                            val last = paramCount - 1
                            while (k <= last) {
                                list.add(PathNode.HorizontalTo(values[k]))
                                k++
                            }
                        }
                        'L' -> {
                            k = 0
                            val last = paramCount - 2
                            while (k <= last) {
                                list.add(PathNode.LineTo(values[k], values[k + 1]))
                                k += 2
                            }
                        }
                        'M' -> {
                            // The first pair moves, and every further pair draws a line: M 1 2 3 4
                            // gives MoveTo(1, 2) then LineTo(3, 4). With fewer than two numbers
                            // nothing is added.
                            val last = paramCount - 2
                            if (last >= 0) {
                                list.add(PathNode.MoveTo(values[0], values[1]))
                                k = 2
                                while (k <= last) {
                                    list.add(PathNode.LineTo(values[k], values[k + 1]))
                                    k += 2
                                }
                            }
                        }
                        'Q' -> {
                            k = 0
                            val last = paramCount - 4
                            while (k <= last) {
                                list.add(PathNode.QuadTo(values[k], values[k + 1], values[k + 2], values[k + 3]))
                                k += 4
                            }
                        }
                        'S' -> {
                            k = 0
                            val last = paramCount - 4
                            while (k <= last) {
                                list.add(PathNode.ReflectiveCurveTo(values[k], values[k + 1], values[k + 2], values[k + 3]))
                                k += 4
                            }
                        }
                        'T' -> {
                            k = 0
                            val last = paramCount - 2
                            while (k <= last) {
                                list.add(PathNode.ReflectiveQuadTo(values[k], values[k + 1]))
                                k += 2
                            }
                        }
                        'V' -> {
                            k = 0
                            val last = paramCount - 1
                            while (k <= last) {
                                list.add(PathNode.VerticalTo(values[k]))
                                k++
                            }
                        }
                        'Z', 'z' -> list.add(PathNode.Close)
                        'a' -> {
                            k = 0
                            val last = paramCount - 7
                            while (k <= last) {
                                list.add(PathNode.RelativeArcTo(values[k], values[k + 1], values[k + 2], values[k + 3].compareTo(0f) != 0, values[k + 4].compareTo(0f) != 0, values[k + 5], values[k + 6]))
                                k += 7
                            }
                        }
                        'c' -> {
                            k = 0
                            val last = paramCount - 6
                            while (k <= last) {
                                list.add(PathNode.RelativeCurveTo(values[k], values[k + 1], values[k + 2], values[k + 3], values[k + 4], values[k + 5]))
                                k += 6
                            }
                        }
                        'h' -> {
                            k = 0
                            val last = paramCount - 1
                            while (k <= last) {
                                list.add(PathNode.RelativeHorizontalTo(values[k]))
                                k++
                            }
                        }
                        'l' -> {
                            k = 0
                            val last = paramCount - 2
                            while (k <= last) {
                                list.add(PathNode.RelativeLineTo(values[k], values[k + 1]))
                                k += 2
                            }
                        }
                        'm' -> {
                            // Relative form of M: extra pairs become RelativeLineTo nodes.
                            val last = paramCount - 2
                            if (last >= 0) {
                                list.add(PathNode.RelativeMoveTo(values[0], values[1]))
                                k = 2
                                while (k <= last) {
                                    list.add(PathNode.RelativeLineTo(values[k], values[k + 1]))
                                    k += 2
                                }
                            }
                        }
                        'q' -> {
                            k = 0
                            val last = paramCount - 4
                            while (k <= last) {
                                list.add(PathNode.RelativeQuadTo(values[k], values[k + 1], values[k + 2], values[k + 3]))
                                k += 4
                            }
                        }
                        's' -> {
                            k = 0
                            val last = paramCount - 4
                            while (k <= last) {
                                list.add(PathNode.RelativeReflectiveCurveTo(values[k], values[k + 1], values[k + 2], values[k + 3]))
                                k += 4
                            }
                        }
                        't' -> {
                            k = 0
                            val last = paramCount - 2
                            while (k <= last) {
                                list.add(PathNode.RelativeReflectiveQuadTo(values[k], values[k + 1]))
                                k += 2
                            }
                        }
                        'v' -> {
                            k = 0
                            val last = paramCount - 1
                            while (k <= last) {
                                list.add(PathNode.RelativeVerticalTo(values[k]))
                                k++
                            }
                        }
                        else -> throw IllegalArgumentException("Unknown command for: $command")
                    }
                    // Continues at the index after the last number, which is where the next
                    // command letter is searched from.
                    i = next
                } else {
                    // No command was found before the end, and next has reached length, so the
                    // loop ends.
                    i = next
                }
            }
            return list
        }

        // Reads the current state outside of any snapshot observer, then builds the result for the given index.
        @JvmStatic
        fun buildRenderer(delegate: ObjectDelegate, i: Int): PagedResult {
            // target must be a RendererConfig; its stateHolder, resultFactory and extras supply
            // the inputs.
            val config = delegate.target as RendererConfig
            val snapshot = currentSnapshot()
            // The current observer is captured before the snapshot is entered so restoreSnapshot
            // can put back exactly what was active.
            val readObserver = snapshot?.readObserver()
            val previous = enterSnapshot(snapshot)
            // finally restores the previous snapshot even when getValue throws, so the caller
            // never stays inside the entered snapshot.
            val value = try {
                config.stateHolder.getValue() as RendererState
            } finally {
                restoreSnapshot(snapshot, previous, readObserver)
            }
            // The index goes both to create and to the ScreenMapper, which also receives the whole
            // state read above.
            return config.resultFactory.create(i, value.content, config.extras, ScreenMapper(i, value))
        }
    }

    /**
     * Script descriptors produce no wrapper and the caller gets null, as it does below for
     * modules, package views and fragments, type aliases, type parameters, type projections and
     * value parameters.
     */
    override fun visitScriptDescriptor(descriptor: ScriptDescriptor?, data: Any?): Any? {
        return null
    }

    /**
     * Getters, like constructors and setters below, end in visitSimpleType, so each is wrapped in
     * a new UseCaseManager together with the current target.
     */
    override fun visitPropertyGetterDescriptor(descriptor: PropertyGetterDescriptor?, data: Any?): Any? {
        return visitSimpleType(descriptor, data)
    }

    override fun visitPropertyDescriptor(descriptor: PropertyDescriptor, data: Any?): Any? {
        // The container may be null; it is handed to whichever wrapper is chosen below.
        val container = target as ChatShopProductHandler?
        val receivers = descriptor.getContextReceiverParameters()
        // -1 marks a property with context receivers; otherwise the count is 0, 1 or 2 from the
        // dispatch and extension receivers. A member extension property, which has both, counts 2.
        val receiverCount: Int
        if (!receivers.isEmpty()) {
            receiverCount = -1
        } else {
            receiverCount = (if (descriptor.dispatchReceiver != null) 1 else 0) + (if (descriptor.extensionReceiver != null) 1 else 0)
        }
        // Mutable properties take one set of four wrappers and read-only ones another. Each pair
        // is chosen by the same receiver count, so changing the count rule changes both sets.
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

    /**
     * The host's callback is replaced on every insets pass. Removing the previous callback first
     * keeps sheetBehavior from collecting one callback per pass.
     */
    override fun onApplyWindowInsets(view: View?, insets: WindowInsetsCompat?): WindowInsetsCompat? {
        val host = target as InsetsHost
        val callback = host.insetsCallback
        if (callback != null) {
            host.sheetBehavior.callbacks.remove(callback)
        }
        // The new callback gets the container view and these insets and is given the host's
        // window, then is stored on the host so the next pass can find and remove it.
        InsetsCallback(host.containerView, insets).also { host.insetsCallback = it }.setWindow(host.window)
        host.sheetBehavior.addCallback(host.insetsCallback)
        // The insets are returned unchanged, so views further down still receive them.
        return insets
    }

    override fun visitModuleDeclaration(descriptor: ModuleDescriptor?, data: Any?): Any? {
        return null
    }

    override fun visitPackageViewDescriptor(descriptor: PackageViewDescriptor?, data: Any?): Any? {
        return null
    }

    /**
     * Empty; a track selection bundle is ignored.
     */
    fun onTrackSelection(bundle: Bundle?) {
    }

    // Handles binary Matroska elements, including the laced frames of blocks.
    @Throws(ParserException::class)
    fun parseBlockElement(id: Int, contentSize: Int, input: ExtractorInput) {
        // target must be a MatroskaReader. All progress through a block lives in the reader's
        // fields, so a later call resumes at the stage recorded there instead of re-reading bytes
        // already consumed.
        val reader = target as MatroskaReader
        val varintReader = reader.varintReader
        val tracks = reader.tracks
        val scratch = reader.scratch
        val blockBuffer = reader.blockBuffer
        // Ids 161 and 163 share the header and lacing parsing. They differ at the end: 163 commits
        // each sample, while 161 only writes sample data and leaves the block open.
        if (id == 161 || id == 163) {
            // State 0 means a new block: the track number is read as a varint and its byte length
            // kept, since the remaining payload is contentSize minus that length.
            if (reader.blockState == 0) {
                reader.blockTrackNumber = varintReader.readUnsignedVarint(input, false, true, 8).toInt()
                reader.blockTrackNumberLength = varintReader.lastLength
                // The duration is reset for each new block, before any duration element of that
                // block is seen.
                reader.blockDurationUs = -9_223_372_036_854_775_807L
                reader.blockState = 1
                blockBuffer.reset(0)
            }
            val track = tracks.get(reader.blockTrackNumber)
            if (track == null) {
                // Blocks for tracks the reader does not know are skipped whole, and state returns
                // to 0 so the next block starts fresh.
                input.skipFully(contentSize - reader.blockTrackNumberLength)
                reader.blockState = 0
                return
            }
            // A known track must already have an output; otherwise this throws
            // NullPointerException before any sample is written.
            track.output!!
            if (reader.blockState == 1) {
                // The first three bytes after the track number hold the 16-bit timecode and the
                // flags byte, and bits 1 and 2 of the flags byte give the lacing value.
                reader.readScratch(input, 3)
                val lacing = (blockBuffer.data[2].toInt() and 6) shr 1
                // No lacing: one sample fills the whole payload after the three header bytes, so
                // with contentSize 500 and a one-byte track number its size is 500 - 1 - 3 = 496.
                if (lacing == 0) {
                    reader.blockSampleCount = 1
                    var sizes = reader.blockSampleSizes
                    if (sizes == null) {
                        sizes = IntArray(1)
                    } else if (sizes.size < 1) {
                        // Grown only when too small and at least doubled: a 4-entry array needing
                        // 6 becomes max(8, 6) = 8 entries. This branch cannot shrink the array.
                        sizes = IntArray(Math.max(sizes.size * 2, 1))
                    }
                    reader.blockSampleSizes = sizes
                    sizes[0] = contentSize - reader.blockTrackNumberLength - 3
                } else {
                    reader.readScratch(input, 4)
                    // The fourth byte holds the frame count minus one: 0 means one frame and 255
                    // means 256.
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
                            while (true) {
                                // Every frame but the last has an explicit size, and the last
                                // frame gets whatever payload remains.
                                last = reader.blockSampleCount - 1
                                if (frame >= last) break
                                reader.blockSampleSizes[frame] = 0
                                while (true) {
                                    val next = pos + 1
                                    // Bytes are pulled one at a time, so pos always points at the
                                    // next unread lacing byte.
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
                            // Example: contentSize 1000, track number length 1, two frames, lacing
                            // bytes 255 and 10. The first size is 265, pos ends at 6, and the last
                            // size is 1000 - 1 - 6 - 265 = 728.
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
                                // A zero first byte has no length marker bit, so the varint length
                                // cannot be found.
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
                                    // The position of the first set bit from the top gives how
                                    // many more bytes follow: bit 0 means none, bit 1 means one.
                                    val mask = 1 shl (7 - bit)
                                    if ((blockBuffer.data[pos].toInt() and mask) == 0) {
                                        bit++
                                        continue
                                    }
                                    end = next + bit
                                    reader.readScratch(input, end)
                                    // The marker bit is cleared and the following bytes are
                                    // appended big-endian, so 0x40 0x10 gives 0x0010 = 16.
                                    value = (blockBuffer.data[pos].toLong() and 255L) and mask.toLong().inv()
                                    var k = next
                                    while (k < end) {
                                        value = (value shl 8) or (blockBuffer.data[k].toLong() and 255L)
                                        k++
                                    }
                                    if (frame > 0) {
                                        // Later sizes are stored biased, and subtracting
                                        // 2^(7*bit+6) - 1 makes them signed: a one-byte 0xBF gives
                                        // 63 - 63 = 0 and 0x81 gives 1 - 63 = -62.
                                        value -= (1L shl (bit * 7 + 6)) - 1L
                                    }
                                    break
                                }
                                // A value outside the Int range cannot be a sample size and ends
                                // parsing with an error.
                                if (value < -2_147_483_648L || value > 2_147_483_647L) {
                                    throw ParserException.a(null, "EBML lacing sample size out of range.")
                                }
                                var size = value.toInt()
                                val frameSizes = reader.blockSampleSizes
                                // Differences add to the previous frame's size: a first size of
                                // 500 followed by a difference of 10 gives 510 for the second
                                // frame.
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
                        // Equal split: contentSize 1000 and track number length 1 leave 995 bytes,
                        // and five frames get 199 each. Integer division drops any remainder.
                        val frameSize = contentSize - reader.blockTrackNumberLength - 4
                        val count = reader.blockSampleCount
                        Arrays.fill(sizes, 0, count, frameSize / count)
                    }
                }
                val bytes = blockBuffer.data
                val high = bytes[0].toInt() shl 8
                // The high byte keeps its sign, so the timecode is signed 16-bit: bytes 0xFF 0xFE
                // give -256 | 0xFE = -2, placing the block just before the cluster time.
                val timecode = (bytes[1].toInt() and 255) or high
                val base = reader.clusterTimecodeUs
                // The scaled relative timecode is added to the time set from element 231 in
                // parseIntegerElement.
                reader.blockTimeUs = reader.scaleTimecodeToUs(timecode.toLong()) + base
                // blockFlags becomes 1 for tracks of type 2, and for id 163 when the top bit of
                // the flags byte is set; otherwise 0.
                reader.blockFlags = if (track.type != 2 && (id != 163 || (blockBuffer.data[2].toInt() and 128) != 128)) 0 else 1
                // State 2 marks the header as done, so a resumed call goes straight to writing
                // samples from blockSampleIndex.
                reader.blockState = 2
                reader.blockSampleIndex = 0
            }
            if (id == 163) {
                while (true) {
                    val index = reader.blockSampleIndex
                    if (index >= reader.blockSampleCount) break
                    // Each sample is written in full, then committed at blockTimeUs plus index
                    // times defaultSampleDurationNs / 1000. For index 2 and 20,000,000 ns that
                    // adds 40,000.
                    val size = reader.writeSampleData(input, track, reader.blockSampleSizes[index], false)
                    val time = reader.blockTimeUs
                    reader.commitSample(track, reader.blockSampleIndex * track.defaultSampleDurationNs / 1000 + time, reader.blockFlags, size, 0)
                    reader.blockSampleIndex++
                }
                // After the last commit the block is finished and the next element starts a new
                // one.
                reader.blockState = 0
                return
            }
            // For id 161 the written size is stored back over the laced size, and blockState stays
            // 2 here. That is what lets a following id 165 element be read against this block.
            while (true) {
                val index = reader.blockSampleIndex
                if (index >= reader.blockSampleCount) return
                val sizes = reader.blockSampleSizes
                sizes[index] = reader.writeSampleData(input, track, sizes[index], true)
                reader.blockSampleIndex++
            }
        }
        // The remaining ids each fill one field of the current track or the reader. Any id not
        // listed, including 165's siblings, raises a ParserException.
        if (id != 165) {
            if (id != 16877) {
                if (id != 16981) {
                    if (id != 18402) {
                        if (id != 21419) {
                            if (id != 25506) {
                                if (id != 30322) {
                                    throw ParserException.a(null, "Unexpected id: $id")
                                }
                                // requireTrack runs before currentTrack is read, for every
                                // track-level element here.
                                reader.requireTrack(id)
                                input.readFully(ByteArray(contentSize).also { reader.currentTrack.projectionData = it }, 0, contentSize)
                                return
                            }
                            reader.requireTrack(id)
                            input.readFully(ByteArray(contentSize).also { reader.currentTrack.codecPrivate = it }, 0, contentSize)
                            return
                        }
                        // The value is right-aligned in four zeroed bytes, so fewer than four
                        // bytes still read correctly: 0x12 0x34 becomes 00 00 12 34, which is
                        // 4660.
                        Arrays.fill(scratch.data, 0.toByte())
                        input.readFully(scratch.data, 4 - contentSize, contentSize)
                        scratch.setPosition(0)
                        reader.seekEntryId = scratch.readUnsignedInt().toInt()
                        return
                    }
                    // Unlike the other track elements, these bytes are read before requireTrack is
                    // called.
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
            // Extra configuration is kept only for these two block-add id types, set from element
            // 16871, and any other type's content is skipped unread.
            if (addIdType != 1685485123 && addIdType != 1685480259) {
                input.skipFully(contentSize)
                return
            }
            input.readFully(ByteArray(contentSize).also { current.additionalConfig = it }, 0, contentSize)
            return
        }
        // Id 165 data is considered only after a block header has been parsed. It is stored in
        // supplementalData when blockAdditionalId, from element 238, is 4 and the track's codec is
        // V_VP9, and skipped otherwise.
        if (reader.blockState == 2) {
            val track = tracks.get(reader.blockTrackNumber)
            val additionalId = reader.blockAdditionalId
            val supplemental = reader.supplementalData
            // track!! throws NullPointerException if the block's track number is no longer in
            // tracks.
            if (additionalId == 4 && "V_VP9" == track!!.codecId) {
                supplemental.reset(contentSize)
                input.readFully(supplemental.data, 0, contentSize)
                return
            }
            input.skipFully(contentSize)
        }
    }

    fun release() {
        target as NodeHost
    }

    // Closes and removes every connection without calls.
    fun closeAllConnections() {
        (target as ConnectionPool).evictAll()
    }

    /**
     * Always null; this delegate provides no keys.
     */
    fun getDrmKeys(): DrmKeys? {
        return null
    }

    fun getDrmSessionException(): DrmSessionException? {
        // Returns target itself as the exception, so null means no error.
        return target as DrmSessionException?
    }

    /**
     * Returns a holder already set to true when the lock's load state is 1. Otherwise it returns a
     * holder starting at false and registers a callback that keeps both the holder and this
     * delegate.
     */
    fun acquireDrmSession(): ValueHolder {
        val lock = SessionLock.getInstance()
        if (lock.getLoadState() == 1) {
            return BooleanState(true)
        }
        val holder = ComposeUtilsKt.valueHolderOf(false)
        lock.registerInitCallback(InitCallback(holder, this))
        return holder
    }

    fun getUuid(): UUID {
        // Returns the same constant UUID on every call.
        return UuidConstants.schemeUuid
    }

    /**
     * Always 1.
     */
    fun getSchemeType(): Int {
        return 1
    }

    // Handles unsigned integer Matroska elements by element id.
    @Throws(ParserException::class)
    fun parseIntegerElement(id: Int, value: Long) {
        // Every value arrives as an unsigned Long, and narrowing with toInt keeps only the low 32
        // bits.
        val reader = target as MatroskaReader
        // Id 20529 accepts only 0 and id 20530 only 1; any other value stops parsing with a
        // ParserException.
        if (id != 20529) {
            if (id != 20530) {
                // Ids not listed fall through without effect, so unknown integer elements are
                // ignored here rather than rejected.
                when (id) {
                    131 -> {
                        reader.requireTrack(id)
                        reader.currentTrack.type = value.toInt()
                    }
                    136 -> {
                        reader.requireTrack(id)
                        // Only the value 1 sets the flag true, and any other value sets it false.
                        reader.currentTrack.defaultFlag = value == 1L
                    }
                    // The block duration is scaled to microseconds as soon as it arrives,
                    // replacing the value reset at the start of each block.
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
                        // Each cue time is appended, so the list grows in file order.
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
                    // This becomes the base added to every block's relative timecode in
                    // parseBlockElement.
                    231 -> reader.clusterTimecodeUs = reader.scaleTimecodeToUs(value)
                    238 -> reader.blockAdditionalId = value.toInt()
                    // Only the first cluster position after cueClusterPositionSeen was cleared is
                    // kept; later ones are dropped until the flag is cleared again.
                    241 -> if (!reader.cueClusterPositionSeen) {
                        reader.requireCues(id)
                        reader.cueClusterPositions.add(value)
                        reader.cueClusterPositionSeen = true
                    }
                    // The element's value is ignored; only its presence is recorded.
                    251 -> reader.blockHasReferenceBlock = true
                    16871 -> {
                        reader.requireTrack(id)
                        reader.currentTrack.blockAddIdType = value.toInt()
                    }
                    // The next four ids check fixed format versions or algorithms: 16980 must be
                    // 3, 17029 must be 1 or 2, 17143 must be 1, 18401 must be 5 and 18408 must be
                    // 1.
                    16980 -> if (value != 3L) {
                        throw ParserException.a(null, "ContentCompAlgo $value not supported")
                    }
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
                    // The stored offset is relative to the segment content: value 100 with
                    // segmentContentPosition 4000 gives 4100.
                    21420 -> reader.seekEntryPosition = value + reader.segmentContentPosition
                    21432 -> {
                        val mode = value.toInt()
                        reader.requireTrack(id)
                        // The file's values 0, 1, 3 and 15 become 0, 2, 1 and 3. Any other value
                        // leaves stereoMode unchanged.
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
                        // Values 0 to 3 are copied as is, and anything else keeps the previous
                        // projectionType.
                        when (value.toInt()) {
                            0 -> reader.currentTrack.projectionType = 0
                            1 -> reader.currentTrack.projectionType = 1
                            2 -> reader.currentTrack.projectionType = 2
                            3 -> reader.currentTrack.projectionType = 3
                        }
                    }
                    2352003 -> {
                        reader.requireTrack(id)
                        // This per-track duration spaces the samples of a laced block when they
                        // are committed in parseBlockElement.
                        reader.currentTrack.defaultSampleDurationNs = value.toInt()
                    }
                    2807729 -> reader.timecodeScale = value
                    21945 -> {
                        reader.requireTrack(id)
                        when (value.toInt()) {
                            // 1 and 2 are swapped: the file's 1 is stored as 2 and its 2 as 1.
                            // Other values leave colorRange unchanged.
                            1 -> reader.currentTrack.colorRange = 2
                            2 -> reader.currentTrack.colorRange = 1
                        }
                    }
                    21946 -> {
                        reader.requireTrack(id)
                        val transfer = ColorCodes.toColorTransfer(value.toInt())
                        // -1 from ColorCodes means no mapping, and the previous transfer is kept.
                        if (transfer != -1) {
                            reader.currentTrack.colorTransfer = transfer
                        }
                    }
                    21947 -> {
                        reader.requireTrack(id)
                        // hasColorInfo is set even when the colour space value has no mapping.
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
        // The error is logged even when e is null, but only a non-null exception reaches the event
        // dispatcher.
        Assertions.logError("MediaCodecAudioRenderer", "Audio sink error", e)
        val dispatcher = (target as SessionState).eventDispatcher
        e?.let { dispatcher.audioSinkError(it) }
    }

    fun setCompletionListener(listener: CompletionListener?) {
        // Stores the new listener first, then calls complete on each queued CompletionCallback in
        // list order. Only then is the list emptied and c cleared, so if a callback throws, the
        // remaining callbacks stay queued.
        val holder = target as com.google.android.gms.internal.time.o_2
        holder.b = listener
        val iterator = (holder.d as LinkedList<*>).iterator()
        while (iterator.hasNext()) {
            (iterator.next() as CompletionCallback).complete()
        }
        (holder.d as LinkedList<*>).clear()
        holder.c = null
    }

    fun onTrackRelease(bundle: Bundle?) {
    }

    /**
     * Always false, for every MIME type including null.
     */
    fun isSupportedMimeType(mimeType: String?): Boolean {
        return false
    }

    override fun getStateStore(): StateStore? {
        // Forwards to target as a StateStoreImpl; a null target gives null.
        return target as StateStoreImpl?
    }

    override fun getData(): TickerFlow {
        // Plain forwarding to the target's own getData.
        return (target as ProfileComposables).getData()
    }

    override fun slideOutView(view: View): Boolean {
        val behavior = target as SwipeDismissBehavior<*>
        val canDismiss = behavior.w(view)
        var rtl = 0
        if (canDismiss) {
            if (view.layoutDirection == 1) {
                rtl = 1
            }
            val direction = behavior.d
            // The offset is -width when d is 0 and the layout is right-to-left, or when d is 1 and
            // the layout is left-to-right; otherwise it is +width. For example, with width 300, d
            // 0 and left-to-right layout, the view moves 300 px right.
            val offset = if (direction == 0 && rtl != 0 || direction == 1 && rtl == 0) -view.width else view.width
            val viewMap = ViewCompat.viewMap
            view.offsetLeftAndRight(offset)
            // The view is moved and made transparent at once, with no animation, and the
            // behavior's dismiss listener is told. When w(view) refuses, false is returned and the
            // view is left untouched.
            view.alpha = 0.0f
            behavior.listener?.onDismiss(view)
            return true
        }
        return false
    }

    override fun visitTypeAliasDescriptor(descriptor: TypeAliasDescriptor?, data: Any?): Any? {
        return null
    }

    @Suppress("EXPOSED_PARAMETER_TYPE")
    override fun invokeWith(fn: SuspendFunction2<*, *, *>, continuation: SuspendLambda): Any? {
        // Wraps fn in a new RequestSuspendLambda, with null and 0 as its other arguments, before
        // handing it to the target with the same continuation.
        return (target as ProfileComposables).invokeWith(RequestSuspendLambda(fn, null, 0), continuation)
    }

    override fun getSuperclassDescriptors(o: Any?): Iterable<*> {
        // A null target is tolerated only while no supertype resolves to a class, because the
        // first such class reaches builtIns!!.
        val builtIns = target as kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer?
        val supertypes = (o as ClassDescriptor).getTypeConstructor().g()
        val list = ArrayList<Any?>()
        for (type in supertypes) {
            // Supertypes whose classifier is missing or is not a ClassDescriptor, such as a type
            // parameter, are skipped.
            val classifier = type.P().f()
            var result: ClassDescriptor? = null
            val original = classifier?.getOriginal()
            val classDescriptor = original as? ClassDescriptor
            if (classDescriptor != null) {
                // The original class descriptor is passed to f, and when f returns null the
                // original class itself is added, so each class-backed supertype adds exactly one
                // entry.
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

    /**
     * Every call builds a new UseCaseManager from the current target and descriptor, so two calls
     * for the same descriptor give two distinct wrappers.
     */
    override fun visitSimpleType(descriptor: FunctionDescriptor?, data: Any?): Any? {
        return UseCaseManager(target as ChatShopProductHandler?, descriptor)
    }

    override fun visitValueParameterDescriptor(descriptor: ValueParameterDescriptor?, data: Any?): Any? {
        return null
    }
}
