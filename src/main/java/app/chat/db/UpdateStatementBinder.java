/*
 * Supplies UPDATE statements for three Room tables and binds an entity's fields into them.
 * tableId, set once in the constructor, selects both the SQL from createQuery and the branch of
 * bind, so the two must stay in step. Each bind branch fills the SET placeholders in column order
 * and then the WHERE key. owner must be the DAO for that table, because bind casts it to
 * AppUserDao, ShopProductDao or ChatDao to reach their list encoders. UPDATE OR ABORT stops the
 * statement on a constraint conflict and undoes that statement's changes.
 */
package app.chat.db;

import com.garnoro.close.persistence.CloseDatabase_Impl;
import converters.DateConverter;
import converters.PermissionStatusConverter;
import com.garnoro.close.model.AppUser;
import com.garnoro.close.model.Chat;
import com.garnoro.close.model.ShopProduct;
import roomdb.SharedStatement;
import androidx.room.RoomSQLiteQuery;

public final class UpdateStatementBinder extends SharedStatement {
    // 0: app_user, 1: shop_product, otherwise chat
    public final int tableId;
    // DAO whose converters are used while binding
    public final Object owner;

    @Override
    public final String createQuery() {
        // Any tableId other than 0 or 1, negatives included, gets the chat statement, matching the
        // default branch of bind.
        switch (this.tableId) {
            case 0:
                // 26 SET columns plus the WHERE key make 27 placeholders, which case 0 of bind
                // fills as indexes 1 to 27.
                return "UPDATE OR ABORT `app_user` SET `internalAppUserId` = ?,`userId` = ?,`nickname` = ?,`dateOfBirth` = ?,`countryCode` = ?,`phoneNumberCountryCode` = ?,`phoneNumber` = ?,`preferredLanguages` = ?,`apiToken` = ?,`publicId` = ?,`deviceDescription` = ?,`firebaseToken` = ?,`askedForCameraPermission` = ?,`askedForContactPermission` = ?,`askedForLocationPermission` = ?,`askedForReadExternalStoragePermission` = ?,`canReceivePushNotifications` = ?,`canUseLocationServicesAlways` = ?,`canUseLocationServicesWhenInUse` = ?,`canAccessContacts` = ?,`canAccessCamera` = ?,`canAccessMedia` = ?,`hasLocationServicesEnabled` = ?,`appVersion` = ?,`appUserDataChanged` = ?,`deviceParametersChanged` = ? WHERE `internalAppUserId` = ?";
            case 1:
                // 15 SET columns and the WHERE uuid give 16 placeholders, filled by case 1 of
                // bind.
                return "UPDATE OR ABORT `shop_product` SET `uuid` = ?,`typeCode` = ?,`templateCode` = ?,`numberOfImages` = ?,`name` = ?,`description` = ?,`minimumQuantity` = ?,`maximumQuantity` = ?,`startQuantity` = ?,`buyButtonText` = ?,`currency` = ?,`price` = ?,`tax` = ?,`priceInclTax` = ?,`paymentOptions` = ? WHERE `uuid` = ?";
            default:
                // The chat statement has 8 SET placeholders and the WHERE id at index 9, so id is
                // both written and used as the match key.
                return "UPDATE OR ABORT `chat` SET `id` = ?,`showId` = ?,`adminUserId` = ?,`unreadMessages` = ?,`userIds` = ?,`invitedUserIds` = ?,`invitedPhoneNumbers` = ?,`publicId` = ? WHERE `id` = ?";
        }
    }

    /**
     * obj becomes owner without any check here. If it does not match i, the error only shows up as
     * a ClassCastException when bind runs.
     */
    public UpdateStatementBinder(Object obj, CloseDatabase_Impl closeDatabase, int i) {
        super(closeDatabase, 0);
        this.tableId = i;
        this.owner = obj;
    }

    @Override
    public final void bind(RoomSQLiteQuery statement, Object entity) {
        switch (this.tableId) {
            case 0: {
                AppUser appUser = (AppUser) entity;
                AppUserDao appUserDao = (AppUserDao) this.owner;
                // The key is bound at 1 as a SET value and again at 27 for WHERE, so the matched
                // row keeps the same key.
                statement.bindLong(1, appUser.internalAppUserId);
                Long userId = appUser.userId;
                if (userId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, userId.longValue());
                }
                String nickname = appUser.nickname;
                if (nickname == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, nickname);
                }
                // DateConverter turns the date into a Long timestamp, and a null result binds
                // NULL.
                Long dateOfBirth = DateConverter.toTimestamp(appUser.dateOfBirth);
                if (dateOfBirth == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, dateOfBirth.longValue());
                }
                String countryCode = appUser.countryCode;
                if (countryCode == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, countryCode);
                }
                String phoneNumberCountryCode = appUser.phoneNumberCountryCode;
                if (phoneNumberCountryCode == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, phoneNumberCountryCode);
                }
                String phoneNumber = appUser.phoneNumber;
                if (phoneNumber == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, phoneNumber);
                }
                // preferredLanguages is encoded into a single string by the owning AppUserDao's
                // list encoder. It is bound with bindString and has no null branch.
                statement.bindString(8, appUserDao.listParser.encoder.encode(appUser.preferredLanguages));
                String apiToken = appUser.apiToken;
                if (apiToken == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, apiToken);
                }
                String publicId = appUser.publicId;
                if (publicId == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, publicId);
                }
                String deviceDescription = appUser.deviceDescription;
                if (deviceDescription == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, deviceDescription);
                }
                String firebaseToken = appUser.firebaseToken;
                if (firebaseToken == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, firebaseToken);
                }
                // The four asked-for-permission fields go through DateConverter like dateOfBirth,
                // so they are stored as timestamps and a null stays NULL.
                Long askedForCamera = DateConverter.toTimestamp(appUser.askedForCameraPermission);
                if (askedForCamera == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, askedForCamera.longValue());
                }
                Long askedForContact = DateConverter.toTimestamp(appUser.askedForContactPermission);
                if (askedForContact == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindLong(14, askedForContact.longValue());
                }
                Long askedForLocation = DateConverter.toTimestamp(appUser.askedForLocationPermission);
                if (askedForLocation == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindLong(15, askedForLocation.longValue());
                }
                Long askedForStorage = DateConverter.toTimestamp(appUser.askedForReadExternalStoragePermission);
                if (askedForStorage == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindLong(16, askedForStorage.longValue());
                }
                // The seven permission-status fields from here to index 23 are stored as text
                // produced by PermissionStatusConverter. A null conversion binds NULL.
                String pushNotifications = PermissionStatusConverter.toText(appUser.canReceivePushNotifications);
                if (pushNotifications == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, pushNotifications);
                }
                String locationAlways = PermissionStatusConverter.toText(appUser.canUseLocationServicesAlways);
                if (locationAlways == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, locationAlways);
                }
                String locationWhenInUse = PermissionStatusConverter.toText(appUser.canUseLocationServicesWhenInUse);
                if (locationWhenInUse == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, locationWhenInUse);
                }
                String contacts = PermissionStatusConverter.toText(appUser.canAccessContacts);
                if (contacts == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, contacts);
                }
                String camera = PermissionStatusConverter.toText(appUser.canAccessCamera);
                if (camera == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, camera);
                }
                String media = PermissionStatusConverter.toText(appUser.canAccessMedia);
                if (media == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, media);
                }
                String locationServices = PermissionStatusConverter.toText(appUser.hasLocationServicesEnabled);
                if (locationServices == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, locationServices);
                }
                String appVersion = appUser.appVersion;
                if (appVersion == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, appVersion);
                }
                // Booleans are stored as 1 or 0; for example, appUserDataChanged set to true binds
                // 1.
                statement.bindLong(25, appUser.appUserDataChanged ? 1L : 0L);
                statement.bindLong(26, appUser.deviceParametersChanged ? 1L : 0L);
                // Index 27 is the WHERE internalAppUserId placeholder. SQLite treats an unbound
                // parameter as NULL, so leaving it unbound would make the WHERE clause match no
                // row.
                statement.bindLong(27, appUser.internalAppUserId);
                // Each case ends in return because the braced cases have no break. Without it,
                // control would fall through into the next branch and rebind the statement with a
                // wrong cast.
                return;
            }
            case 1: {
                ShopProduct shopProduct = (ShopProduct) entity;
                // uuid is both the first SET value and the WHERE key at 16. A null uuid binds NULL
                // in both places, and WHERE uuid = NULL matches no row.
                String uuid = shopProduct.uuid;
                if (uuid == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, uuid);
                }
                // typeCode, templateCode and numberOfImages are bound with bindLong and no null
                // check, as are the three quantities at indexes 7 to 9.
                statement.bindLong(2, shopProduct.typeCode);
                statement.bindLong(3, shopProduct.templateCode);
                statement.bindLong(4, shopProduct.numberOfImages);
                String name = shopProduct.name;
                if (name == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, name);
                }
                String description = shopProduct.description;
                if (description == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, description);
                }
                statement.bindLong(7, shopProduct.minimumQuantity);
                statement.bindLong(8, shopProduct.maximumQuantity);
                statement.bindLong(9, shopProduct.startQuantity);
                String buyButtonText = shopProduct.buyButtonText;
                if (buyButtonText == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, buyButtonText);
                }
                String currency = shopProduct.currency;
                if (currency == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, currency);
                }
                Long price = shopProduct.price;
                if (price == null) {
                    statement.bindNull(12);
                } else {
                    // The Long amounts bind as long. Null amounts stay NULL instead of
                    // becoming 0.
                    statement.bindLong(12, price.longValue());
                }
                Long tax = shopProduct.tax;
                if (tax == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, tax.longValue());
                }
                Long priceInclTax = shopProduct.priceInclTax;
                if (priceInclTax == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindLong(14, priceInclTax.longValue());
                }
                // paymentOptions is encoded by the owner cast to ShopProductDao, so owner must be
                // that DAO whenever tableId is 1.
                statement.bindString(15, ((ShopProductDao) this.owner).listParser.encoder.encode(shopProduct.paymentOptions));
                String whereUuid = shopProduct.uuid;
                if (whereUuid == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, whereUuid);
                }
                return;
            }
            default: {
                Chat chat = (Chat) entity;
                // The chat id is bound at 1 and again at 9 for the WHERE clause.
                statement.bindLong(1, chat.id);
                statement.bindLong(2, chat.showId);
                statement.bindLong(3, chat.adminUserId);
                statement.bindLong(4, chat.unreadMessages);
                // ChatDao provides two encoders: idListParser for both user id lists and
                // phoneNumberListParser for the invited phone numbers.
                ChatDao chatDao = (ChatDao) this.owner;
                statement.bindString(5, chatDao.idListParser.encoder.encode(chat.userIds));
                statement.bindString(6, chatDao.idListParser.encoder.encode(chat.invitedUserIds));
                statement.bindString(7, chatDao.phoneNumberListParser.encoder.encode(chat.invitedPhoneNumbers));
                // publicId is the only chat column here with a null branch; the three list columns
                // always receive encoded strings.
                String publicId = chat.publicId;
                if (publicId == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, publicId);
                }
                statement.bindLong(9, chat.id);
                return;
            }
        }
    }
}
