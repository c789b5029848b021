/*
 * Applies one numbered set of SQLite schema changes while Room upgrades the database. The
 * constructor hands the version pair to Migration, and migrate picks its statements by step alone.
 * Steps add columns with ALTER TABLE, drop and re-create tables (which throws away their rows),
 * create new tables with indexes and foreign keys, and backfill data. Steps 2, 12, 23 and 24 pass
 * a table name, a CREATE statement and column names to y3_2.g or y3_2.f. Statements within a step
 * run from top to bottom, and several steps depend on that order.
 */
package app.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.google.android.gms.internal.measurement.y3_2
import java.sql.SQLException

/**
 * Schema migration between two database versions; [step] selects which set of schema changes is applied.
 */
class DatabaseMigration(
        startVersion: Int,
        endVersion: Int,
        val step: Int
) : Migration(startVersion, endVersion) {
    /**
     * Room calls this with the open database. Only step is consulted, not the version pair. An
     * exception thrown by execSQL leaves migrate, apart from what the catch in step 12 handles.
     */
    override fun migrate(database: SupportSQLiteDatabase) {
        // Each value from 0 to 28 has its own branch. Every other value, negative or above 28,
        // falls into else, so step 29 and step -1 both create the timetable tables.
        when (step) {
            0 -> {
                // SQLite will not add a NOT NULL column without a non-null default, so DEFAULT('')
                // is required. Every existing invitation row gets the empty string.
                database.execSQL("ALTER TABLE invitation ADD COLUMN purchasedItemCollectionUuid TEXT NOT NULL DEFAULT('')")
            }
            1 -> {
                // An AUTOINCREMENT key means new rows get ids SQLite assigns. startDateTime and
                // endDateTime are the only nullable columns.
                database.execSQL("CREATE TABLE IF NOT EXISTS 'photo_filter' ('id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, 'photoFilterId' INTEGER NOT NULL, 'showId' INTEGER NOT NULL, 'name' TEXT NOT NULL, 'chatId' INTEGER NOT NULL, 'active' INTEGER NOT NULL, 'startDateTime' INTEGER, 'endDateTime' INTEGER)")
            }
            2 -> {
                // ON DELETE CASCADE on chatId means that, where foreign keys are enforced,
                // deleting a chat row also deletes its local_chat_state row.
                database.execSQL("CREATE TABLE IF NOT EXISTS `local_chat_state` (`localChatStateId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chatId` INTEGER NOT NULL, `notDownloadedChatMessages` INTEGER NOT NULL, `unreadChatMessages` INTEGER NOT NULL, `unreadInfoMessages` INTEGER NOT NULL, `lastOpenedTabIndex` INTEGER, FOREIGN KEY(`chatId`) REFERENCES `chat`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                database.execSQL("CREATE  INDEX IF NOT EXISTS `index_local_chat_state_chatId` ON `local_chat_state` (`chatId`)")
                // Copies one state row per existing chat, with unreadInfoMessages set to 0.
                // localChatStateId is assigned automatically and lastOpenedTabIndex stays null.
                // This SELECT reads unreadPreloadedMessages, so it has to run before the next
                // call.
                database.execSQL("INSERT INTO `local_chat_state` (`chatId`, `unreadChatMessages`, `notDownloadedChatMessages`, `unreadInfoMessages`) SELECT `id`, `unreadPreloadedMessages`, `unreadMessages`, '0' FROM `chat`")
                // The CREATE statement passed here has no unreadPreloadedMessages column, and that
                // is exactly the name given in the array.
                y3_2.g(database, "chat", "CREATE TABLE IF NOT EXISTS `chat` (`id` INTEGER NOT NULL, `showId` INTEGER NOT NULL, `adminUserId` INTEGER NOT NULL, `unreadMessages` INTEGER NOT NULL, `userIds` TEXT NOT NULL, `invitedUserIds` TEXT NOT NULL, `invitedPhoneNumbers` TEXT NOT NULL, PRIMARY KEY(`id`))", arrayOf("unreadPreloadedMessages"))
            }
            3 -> {
                // Dropping before creating makes the IF NOT EXISTS below always create the table,
                // so all previous survey rows are lost.
                database.execSQL("DROP TABLE IF EXISTS survey")
                // The primary key is chatMessageUuid rather than id, so a survey row is unique per
                // chat message.
                database.execSQL("CREATE TABLE IF NOT EXISTS 'survey' ('status' TEXT NOT NULL, 'saveDate' INTEGER, 'sendDate' INTEGER, 'chatMessageUuid' TEXT NOT NULL, 'id' INTEGER NOT NULL, 'showId' INTEGER NOT NULL, 'hasHeaderImage' INTEGER NOT NULL, 'name' TEXT NOT NULL, 'body' TEXT NOT NULL, 'sendButtonText' TEXT NOT NULL, 'cancelButtonText' TEXT NOT NULL, 'thankYouMessage' TEXT NOT NULL, 'showSubmitButton' INTEGER NOT NULL, 'canEdit' INTEGER NOT NULL, PRIMARY KEY('chatMessageUuid'))")
                database.execSQL("DROP TABLE IF EXISTS survey_question")
                // Recreated the same way as survey: rows are discarded and id becomes the primary
                // key.
                database.execSQL("CREATE TABLE IF NOT EXISTS 'survey_question' ('id' INTEGER NOT NULL, 'surveyId' INTEGER NOT NULL, 'name' TEXT NOT NULL, 'description' TEXT NOT NULL, 'questionType' TEXT NOT NULL, 'minimumValue' INTEGER NOT NULL, 'maximumValue' INTEGER NOT NULL, 'maximumLength' INTEGER NOT NULL, 'options' TEXT, 'valueInt' INTEGER, 'valueString' TEXT, PRIMARY KEY('id'))")
            }
            4 -> {
                // The columns are nullable, so no default is needed and existing messages get
                // null. Each change is made to both chat_message and preloaded_chat_message.
                database.execSQL("ALTER TABLE chat_message ADD COLUMN carousel TEXT")
                database.execSQL("ALTER TABLE chat_message ADD COLUMN carouselSortOrder INTEGER")
                database.execSQL("ALTER TABLE preloaded_chat_message ADD COLUMN carousel TEXT")
                database.execSQL("ALTER TABLE preloaded_chat_message ADD COLUMN carouselSortOrder INTEGER")
            }
            5 -> {
                // Existing show rows get useServerSms 1. The three text columns below get the
                // empty string, because NOT NULL needs a default.
                database.execSQL("ALTER TABLE show ADD COLUMN useServerSms INTEGER NOT NULL DEFAULT(1) ")
                database.execSQL("ALTER TABLE show ADD COLUMN smsInvitationMessage TEXT NOT NULL DEFAULT('') ")
                database.execSQL("ALTER TABLE show ADD COLUMN chatMessageBackgroundColor TEXT NOT NULL DEFAULT('') ")
                database.execSQL("ALTER TABLE show ADD COLUMN chatMessageTextColor TEXT NOT NULL DEFAULT('') ")
            }
            6 -> {
                // Nullable title, added to both message tables so that both keep the same columns.
                database.execSQL("ALTER TABLE chat_message ADD COLUMN title TEXT")
                database.execSQL("ALTER TABLE preloaded_chat_message ADD COLUMN title TEXT")
            }
            7 -> {
                // The key is chatMessageUuid, but other tables point at uuid.
                database.execSQL("CREATE TABLE IF NOT EXISTS `purchased_item_collection` (`chatMessageUuid` TEXT NOT NULL, `uuid` TEXT NOT NULL, PRIMARY KEY(`chatMessageUuid`))")
                // SQLite accepts a foreign key parent column only if it is a primary key or has a
                // unique index, so this index lets purchased_item reference uuid. It has no IF NOT
                // EXISTS, so it fails if an index with this name already exists.
                database.execSQL("CREATE UNIQUE INDEX `uuid` ON `purchased_item_collection` (`uuid`)")
                // Deleting a collection cascades to its items, and through the property table
                // below, to their properties.
                database.execSQL("CREATE TABLE IF NOT EXISTS `purchased_item` (`uuid` TEXT NOT NULL, `purchasedItemCollectionUuid` TEXT NOT NULL, `typeCode` INTEGER NOT NULL, `templateCode` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, `scanCode` TEXT, `humanReadableCode` TEXT, `hasPrimaryImage` INTEGER NOT NULL, `hasSecondaryImage` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `currency` TEXT NOT NULL, `price` INTEGER NOT NULL, `tax` INTEGER NOT NULL, `priceInclTax` INTEGER NOT NULL, `infoUrl` TEXT, `buyMoreUrl` TEXT, PRIMARY KEY(`uuid`), FOREIGN KEY(`purchasedItemCollectionUuid`) REFERENCES `purchased_item_collection`(`uuid`) ON UPDATE NO ACTION ON DELETE CASCADE)")
                // Index names are global in an SQLite schema, and steps 11 and 13 reuse this one.
                database.execSQL("CREATE INDEX `purchasedItemCollectionUuid` ON `purchased_item` (`purchasedItemCollectionUuid`)")
                // Each property belongs to one purchased_item via purchasedItemUuid and is deleted
                // with it.
                database.execSQL("CREATE TABLE IF NOT EXISTS `purchased_item_property` (`uuid` TEXT NOT NULL, `purchasedItemUuid` TEXT NOT NULL, `groupCode` INTEGER NOT NULL, `groupSortOrder` INTEGER NOT NULL, `groupName` TEXT NOT NULL, `keyCode` INTEGER NOT NULL, `keySortOrder` INTEGER NOT NULL, `keyName` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`uuid`), FOREIGN KEY(`purchasedItemUuid`) REFERENCES `purchased_item`(`uuid`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                database.execSQL("CREATE INDEX `purchasedItemUuid` ON `purchased_item_property` (`purchasedItemUuid`)")
            }
            8 -> {
                // Nullable description, added to both message tables; existing rows hold null.
                database.execSQL("ALTER TABLE chat_message ADD COLUMN description TEXT")
                database.execSQL("ALTER TABLE preloaded_chat_message ADD COLUMN description TEXT")
            }
            9 -> {
                // Nullable buttonText, again added to both message tables.
                database.execSQL("ALTER TABLE chat_message ADD COLUMN buttonText TEXT ")
                database.execSQL("ALTER TABLE preloaded_chat_message ADD COLUMN buttonText TEXT ")
            }
            10 -> {
                // Existing messages start with localStateFlags 0. This step touches only
                // chat_message.
                database.execSQL("ALTER TABLE chat_message ADD COLUMN localStateFlags INTEGER NOT NULL DEFAULT(0)")
            }
            11 -> {
                // Step 11 rebuilds purchased_item with name, description, currency, price, tax and
                // priceInclTax made nullable. Existing item rows are discarded.
                database.execSQL("DROP TABLE IF EXISTS purchased_item")
                database.execSQL("CREATE TABLE `purchased_item`  (`uuid` TEXT NOT NULL, `purchasedItemCollectionUuid` TEXT NOT NULL, `typeCode` INTEGER NOT NULL, `templateCode` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, `scanCode` TEXT, `humanReadableCode` TEXT, `hasPrimaryImage` INTEGER NOT NULL, `hasSecondaryImage` INTEGER NOT NULL, `name` TEXT, `description` TEXT, `currency` TEXT, `price` INTEGER, `tax` INTEGER, `priceInclTax` INTEGER, `infoUrl` TEXT, `buyMoreUrl` TEXT, PRIMARY KEY(`uuid`), FOREIGN KEY(`purchasedItemCollectionUuid`) REFERENCES `purchased_item_collection`(`uuid`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                // DROP TABLE also drops that table's indexes, so this name is free again without
                // IF NOT EXISTS.
                database.execSQL("CREATE INDEX `purchasedItemCollectionUuid` ON `purchased_item` (`purchasedItemCollectionUuid`)")
            }
            12 -> {
                try {
                    // The array names jpegBase64, a column the passed queue_item CREATE statement
                    // does not list.
                    y3_2.g(database, "queue_item", "CREATE TABLE IF NOT EXISTS 'queue_item' ('id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, 'executeAt' INTEGER NOT NULL, 'createdAt' INTEGER NOT NULL, 'pickUpToken' TEXT, 'status' TEXT NOT NULL, 'chatId' INTEGER, 'message' TEXT, 'userId' INTEGER, 'geofenceId' INTEGER, 'uuid' TEXT NOT NULL, 'type' TEXT NOT NULL)", arrayOf("jpegBase64"))
                    // Moves every queue row whose status is NEW to READY. Other statuses are left
                    // alone.
                    database.execSQL("UPDATE queue_item SET status = 'READY' WHERE status = 'NEW' ")
                } catch (e: SQLException) {
                    // If the statements above throw java.sql.SQLException, the stack trace is
                    // printed and migrate returns without rethrowing.
                    e.printStackTrace()
                }
            }
            13 -> {
                // Step 13 rebuilds purchased_item again. hasPrimaryImage and hasSecondaryImage
                // become numberOfImages, and infoButtonText and buyMoreButtonText are added.
                // Existing item rows are discarded.
                database.execSQL("DROP TABLE IF EXISTS purchased_item")
                database.execSQL("CREATE TABLE `purchased_item` (`uuid` TEXT NOT NULL, `purchasedItemCollectionUuid` TEXT NOT NULL, `typeCode` INTEGER NOT NULL, `templateCode` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, `scanCode` TEXT, `humanReadableCode` TEXT, `numberOfImages` INTEGER NOT NULL, `name` TEXT, `description` TEXT, `currency` TEXT, `price` INTEGER, `tax` INTEGER, `priceInclTax` INTEGER, `infoUrl` TEXT, `infoButtonText` TEXT, `buyMoreUrl` TEXT, `buyMoreButtonText` TEXT, PRIMARY KEY(`uuid`), FOREIGN KEY(`purchasedItemCollectionUuid`) REFERENCES `purchased_item_collection`(`uuid`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                // Reusable because dropping the table at the start of this step removed the old
                // index.
                database.execSQL("CREATE INDEX `purchasedItemCollectionUuid` ON `purchased_item` (`purchasedItemCollectionUuid`)")
                // Product prices and texts are nullable, while the quantity limits and
                // numberOfImages are NOT NULL.
                database.execSQL("CREATE TABLE IF NOT EXISTS `shop_product` (`uuid` TEXT NOT NULL, `typeCode` INTEGER NOT NULL, `templateCode` INTEGER NOT NULL, `numberOfImages` INTEGER NOT NULL, `name` TEXT, `description` TEXT, `minimumQuantity` INTEGER NOT NULL, `maximumQuantity` INTEGER NOT NULL, `startQuantity` INTEGER NOT NULL, `buyButtonText` TEXT, `currency` TEXT, `price` INTEGER, `tax` INTEGER, `priceInclTax` INTEGER, PRIMARY KEY(`uuid`))")
                // Properties cascade-delete with their shop_product, in the same way
                // purchased_item_property follows purchased_item.
                database.execSQL("CREATE TABLE IF NOT EXISTS `shop_product_property` (`uuid` TEXT NOT NULL, `shopProductUuid` TEXT NOT NULL, `groupCode` INTEGER NOT NULL, `groupSortOrder` INTEGER NOT NULL, `groupName` TEXT NOT NULL, `keyCode` INTEGER NOT NULL, `keySortOrder` INTEGER NOT NULL, `keyName` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`uuid`), FOREIGN KEY(`shopProductUuid`) REFERENCES `shop_product`(`uuid`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                database.execSQL("CREATE INDEX `shopProductUuid` ON `shop_product_property` (`shopProductUuid`)")
                // The composite primary key lets a message and product pair appear only once. NO
                // ACTION on delete leaves link rows in place unless a constraint check rejects the
                // delete.
                database.execSQL("CREATE TABLE IF NOT EXISTS `chat_message_x_shop_product`  (`chatMessageUuid` TEXT NOT NULL, `shopProductUuid` TEXT NOT NULL, PRIMARY KEY(`chatMessageUuid`, `shopProductUuid`), FOREIGN KEY(`chatMessageUuid`) REFERENCES `chat_message`(`uuid`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`shopProductUuid`) REFERENCES `shop_product`(`uuid`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
            }
            14 -> {
                // Only rows whose type is VIDEO change. The statement needs openUrlInApp to exist
                // in chat_message already.
                database.execSQL("UPDATE chat_message SET openUrlInApp = 0 WHERE type = 'VIDEO' ")
            }
            15 -> {
                // Indexes each side of the join table from step 13, which must exist for this step
                // to succeed.
                database.execSQL("CREATE INDEX `chatMessageShopProductChatMessageUuid` ON `chat_message_x_shop_product` (`chatMessageUuid`)")
                database.execSQL("CREATE INDEX `chatMessageShopProductShopProductUuid` ON `chat_message_x_shop_product` (`shopProductUuid`)")
            }
            16 -> {
                // Every existing local_chat_state row gets the presence state JOINED.
                database.execSQL("ALTER TABLE local_chat_state ADD COLUMN chatPresenceState TEXT NOT NULL DEFAULT('JOINED')")
            }
            17 -> {
                // The recreated collection table keeps only uuid. The link to chat messages moves
                // to the join table below, and old collection rows are dropped.
                database.execSQL("DROP TABLE IF EXISTS purchased_item_collection")
                database.execSQL("CREATE TABLE IF NOT EXISTS `purchased_item_collection` (`uuid` TEXT NOT NULL, PRIMARY KEY(`uuid`))")
                // Same shape as the shop product join table: a composite key, and NO ACTION on
                // both foreign keys.
                database.execSQL("CREATE TABLE IF NOT EXISTS `chat_message_x_purchased_item_collection` (`chatMessageUuid` TEXT NOT NULL, `purchasedItemCollectionUuid` TEXT NOT NULL, PRIMARY KEY(`chatMessageUuid`, `purchasedItemCollectionUuid`), FOREIGN KEY(`chatMessageUuid`) REFERENCES `chat_message`(`uuid`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`purchasedItemCollectionUuid`) REFERENCES `purchased_item_collection`(`uuid`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
                database.execSQL("CREATE  INDEX `chatMessagePurchasedItemCollectionChatMessageUuid` ON `chat_message_x_purchased_item_collection` (`chatMessageUuid`)")
                database.execSQL("CREATE  INDEX `chatMessagePurchasedItemCollectionUuid` ON `chat_message_x_purchased_item_collection` (`purchasedItemCollectionUuid`)")
            }
            18 -> {
                // Existing shows get eventType EVENT, and below, inviteFriendsEnabled 1.
                database.execSQL("ALTER TABLE show ADD COLUMN eventType TEXT NOT NULL DEFAULT('EVENT')")
                database.execSQL("ALTER TABLE show ADD COLUMN inviteFriendsEnabled INTEGER NOT NULL DEFAULT(1)")
            }
            19 -> {
                // Nullable colour columns, added to both message tables.
                database.execSQL("ALTER TABLE chat_message ADD COLUMN backgroundColor TEXT ")
                database.execSQL("ALTER TABLE chat_message ADD COLUMN textColor TEXT ")
                database.execSQL("ALTER TABLE preloaded_chat_message ADD COLUMN backgroundColor TEXT ")
                database.execSQL("ALTER TABLE preloaded_chat_message ADD COLUMN textColor TEXT ")
            }
            20 -> {
                // A plain lookup table with an auto-assigned id and no uniqueness on eventType or
                // label.
                database.execSQL("CREATE TABLE IF NOT EXISTS `event_type_translation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `eventType` TEXT NOT NULL, `label` TEXT NOT NULL, `translation` TEXT NOT NULL)")
            }
            21 -> {
                // Both columns start as the empty string. The updates below fill them only where
                // they are still empty.
                database.execSQL("ALTER TABLE chat_message ADD COLUMN origin TEXT NOT NULL DEFAULT('') ")
                database.execSQL("ALTER TABLE chat_message ADD COLUMN uuid TEXT NOT NULL DEFAULT('') ")
                // Existing queue_item rows keep uuid as the empty string, because only
                // chat_message is backfilled below.
                database.execSQL("ALTER TABLE queue_item ADD COLUMN uuid TEXT NOT NULL DEFAULT('') ")
                // The three updates run in order and each touches only rows whose origin is still
                // empty, so the first match wins. fromUserId 0 gives SHOW even when toUserId is
                // also 0. Then 5 to 5 gives APP_USER, and 5 to 7 gives OTHER_USER. A row matching
                // none of them keeps the empty origin.
                database.execSQL("UPDATE chat_message SET origin = 'SHOW' WHERE fromUserId = 0 AND origin = ''")
                database.execSQL("UPDATE chat_message SET origin = 'APP_USER' WHERE fromUserId = toUserId AND origin = '' ")
                database.execSQL("UPDATE chat_message SET origin = 'OTHER_USER' WHERE fromUserId > 0  AND origin = '' ")
                // The prefix is 24 characters. The id and 15 zeros are appended, then cut to 36
                // characters. For id 42 this gives 00000000-aa0d-494b-b750-420000000000, with the
                // 12 characters after the prefix being the id followed by zeros.
                database.execSQL("UPDATE chat_message SET uuid = SUBSTR('00000000-aa0d-494b-b750-' || id || '000000000000000', 1, 36) WHERE uuid = '' ")
            }
            22 -> {
                // The four app_user columns are nullable. publicId on show and chat below is NOT
                // NULL with an empty default.
                database.execSQL("ALTER TABLE app_user ADD COLUMN publicId TEXT")
                database.execSQL("ALTER TABLE app_user ADD COLUMN privateKey TEXT")
                database.execSQL("ALTER TABLE app_user ADD COLUMN publicKey TEXT")
                database.execSQL("ALTER TABLE app_user ADD COLUMN smartAccessPublicKey TEXT")
                database.execSQL("ALTER TABLE show ADD COLUMN publicId TEXT NOT NULL DEFAULT('')")
                database.execSQL("ALTER TABLE chat ADD COLUMN publicId TEXT NOT NULL DEFAULT('')")
            }
            23 -> {
                // Added with DEFAULT(0) before the call below, so the table already has the
                // updatedAt column that the passed CREATE statement declares, and existing rows
                // hold 0.
                database.execSQL("ALTER TABLE chat_message ADD COLUMN updatedAt INTEGER NOT NULL DEFAULT(0)")
                // The passed CREATE statement lists sortOrder but not sortOrderTimestamp. The
                // other arguments are the text DEFAULT(0) and those two column names.
                y3_2.f(database, "chat_message", "CREATE TABLE IF NOT EXISTS `chat_message` (`sortOrder` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `uuid` TEXT NOT NULL, `chatId` INTEGER NOT NULL, `sticky` INTEGER NOT NULL, `fromUserId` INTEGER NOT NULL, `toUserId` INTEGER NOT NULL, `messageTime` INTEGER NOT NULL, `type` TEXT NOT NULL, `body` TEXT, `buttonText` TEXT, `url` TEXT, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `origin` TEXT NOT NULL, `backgroundColor` TEXT, `textColor` TEXT, PRIMARY KEY(`uuid`))", "sortOrder", "DEFAULT(0)", "sortOrderTimestamp")
            }
            24 -> {
                // The array names exactly the three key columns added in step 22, and the passed
                // CREATE statement lists none of them. Its primary key is internalAppUserId.
                y3_2.g(database, "app_user", "CREATE TABLE IF NOT EXISTS `app_user` (`userId` INTEGER, `nickname` TEXT, `dateOfBirth` INTEGER, `countryCode` TEXT, `phoneNumberCountryCode` TEXT, `phoneNumber` TEXT, `preferredLanguages` TEXT, `apiToken` TEXT, `firebaseToken` TEXT, `askedForCameraPermission` INTEGER, `askedForContactPermission` INTEGER, `askedForLocationPermission` INTEGER, `askedForReadExternalStoragePermission` INTEGER, `canReceivePushNotifications` TEXT NOT NULL, `canUseLocationServicesAlways` TEXT NOT NULL, `canUseLocationServicesWhenInUse` TEXT NOT NULL, `canAccessContacts` TEXT NOT NULL, `canAccessCamera` TEXT NOT NULL, `canAccessMedia` TEXT NOT NULL, `hasLocationServicesEnabled` TEXT NOT NULL, `publicId` TEXT, `internalAppUserId` INTEGER NOT NULL, PRIMARY KEY(`internalAppUserId`))", arrayOf("privateKey", "publicKey", "smartAccessPublicKey"))
            }
            25 -> {
                // Nullable, and added only to preloaded_chat_message.
                database.execSQL("ALTER TABLE preloaded_chat_message ADD COLUMN infoSpaceSortOrder INTEGER ")
            }
            26 -> {
                // Rows have an auto-assigned id, with no uniqueness on chatId, type or name.
                database.execSQL("CREATE TABLE IF NOT EXISTS `chat_storage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chatId` INTEGER NOT NULL, `showId` INTEGER NOT NULL, `type` TEXT NOT NULL, `name` TEXT NOT NULL, `value` TEXT NOT NULL)")
            }
            27 -> {
                // Existing chats get the text [] in both invited columns, since NOT NULL needs a
                // default.
                database.execSQL("ALTER TABLE chat ADD COLUMN invitedUserIds TEXT NOT NULL DEFAULT('[]')")
                database.execSQL("ALTER TABLE chat ADD COLUMN invitedPhoneNumbers TEXT NOT NULL DEFAULT('[]')")
            }
            28 -> {
                // Images are keyed by imageKey, so each key can be stored only once.
                database.execSQL("CREATE TABLE IF NOT EXISTS `public_image` (`imageKey` TEXT NOT NULL, `url` TEXT NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, `format` TEXT NOT NULL, PRIMARY KEY(`imageKey`))")
            }
            else -> {
                // SQLite checks foreign keys only when rows change, not when a table is created.
                // That is why this join table can reference timetable before timetable is created
                // a few statements later.
                database.execSQL("CREATE TABLE IF NOT EXISTS `chat_message_x_timetable` (`chatMessageUuid` TEXT NOT NULL, `timetableUuid` TEXT NOT NULL, PRIMARY KEY(`chatMessageUuid`, `timetableUuid`), FOREIGN KEY(`chatMessageUuid`) REFERENCES `chat_message`(`uuid`) ON UPDATE NO ACTION ON DELETE NO ACTION , FOREIGN KEY(`timetableUuid`) REFERENCES `timetable`(`uuid`) ON UPDATE NO ACTION ON DELETE NO ACTION )")
                database.execSQL("CREATE  INDEX `chatMessageTimetableChatMessageUuid` ON `chat_message_x_timetable` (`chatMessageUuid`)")
                database.execSQL("CREATE  INDEX `chatMessageTimetableTimetableUuid` ON `chat_message_x_timetable` (`timetableUuid`)")
                // Colour fields are NOT NULL text, and hideWidgetAt is the only nullable column.
                database.execSQL("CREATE TABLE IF NOT EXISTS `timetable` (`uuid` TEXT NOT NULL, `beginTimeColor` TEXT NOT NULL, `endTimeColor` TEXT NOT NULL, `nameColor` TEXT NOT NULL, `backgroundColor` TEXT NOT NULL, `separatorColor` TEXT NOT NULL, `arrowColor` TEXT NOT NULL, `countdownTimeColor` TEXT NOT NULL, `countdownNameColor` TEXT NOT NULL, `displayEndTimes` INTEGER NOT NULL, `displayDates` INTEGER NOT NULL, `hideWidgetAt` INTEGER, PRIMARY KEY(`uuid`))")
                // Time slots cascade-delete with their timetable and carry their own sortOrder.
                database.execSQL("CREATE TABLE IF NOT EXISTS `timetable_time_slot` (`uuid` TEXT NOT NULL, `timetableUuid` TEXT NOT NULL, `beginTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT, `countdownTo` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, PRIMARY KEY(`uuid`), FOREIGN KEY(`timetableUuid`) REFERENCES `timetable`(`uuid`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                database.execSQL("CREATE  INDEX `timetableTimeSlotTimetableUuid` ON `timetable_time_slot` (`timetableUuid`)")
            }
        }
    }
}
