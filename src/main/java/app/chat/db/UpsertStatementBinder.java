/*
 * Supplies INSERT OR REPLACE statements for three Room tables and binds an entity's fields in the
 * same column order as the statement text. tableId picks both the SQL and the bind branch. Its
 * mapping differs from UpdateStatementBinder: here 1 means chat and any other value means
 * shop_product. owner must be that table's DAO, since bind casts it to reach list encoders. Under
 * OR REPLACE, a row conflicting on a unique or primary key is deleted before the new one is
 * inserted, so every column is overwritten.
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

public final class UpsertStatementBinder extends SharedStatement {
    // 0: app_user, 1: chat, otherwise shop_product
    public final int tableId;
    // DAO whose converters are used while binding
    public final Object owner;

    @Override
    public final String createQuery() {
        // Values other than 0 and 1 fall through to shop_product, in line with the default branch
        // of bind.
        switch (this.tableId) {
            case 0:
                // There are 26 columns and 26 placeholders. With no WHERE clause, bind fills
                // exactly indexes 1 to 26.
                return "INSERT OR REPLACE INTO `app_user` (`internalAppUserId`,`userId`,`nickname`,`dateOfBirth`,`countryCode`,`phoneNumberCountryCode`,`phoneNumber`,`preferredLanguages`,`apiToken`,`publicId`,`deviceDescription`,`firebaseToken`,`askedForCameraPermission`,`askedForContactPermission`,`askedForLocationPermission`,`askedForReadExternalStoragePermission`,`canReceivePushNotifications`,`canUseLocationServicesAlways`,`canUseLocationServicesWhenInUse`,`canAccessContacts`,`canAccessCamera`,`canAccessMedia`,`hasLocationServicesEnabled`,`appVersion`,`appUserDataChanged`,`deviceParametersChanged`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 1:
                // The 8 chat columns are bound as indexes 1 to 8 by case 1.
                return "INSERT OR REPLACE INTO `chat` (`id`,`showId`,`adminUserId`,`unreadMessages`,`userIds`,`invitedUserIds`,`invitedPhoneNumbers`,`publicId`) VALUES (?,?,?,?,?,?,?,?)";
            default:
                // The 15 shop_product columns are bound as indexes 1 to 15 by the default branch.
                return "INSERT OR REPLACE INTO `shop_product` (`uuid`,`typeCode`,`templateCode`,`numberOfImages`,`name`,`description`,`minimumQuantity`,`maximumQuantity`,`startQuantity`,`buyButtonText`,`currency`,`price`,`tax`,`priceInclTax`,`paymentOptions`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    /**
     * The owner is stored unchecked. Passing a DAO that does not match i fails only later, inside
     * bind, with a ClassCastException.
     */
    public UpsertStatementBinder(Object obj, CloseDatabase_Impl closeDatabase, int i) {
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
                // internalAppUserId, the column the app_user update matches on, is bound first as
                // a plain long with no null check.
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
                // dateOfBirth is converted to a Long timestamp by DateConverter, and so are the
                // four asked-for-permission fields from index 13. A null stays NULL.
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
                // The preferred languages list is stored as one string produced by the owning
                // AppUserDao's list encoder.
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
                // Indexes 17 to 23 store permission statuses as text from
                // PermissionStatusConverter, with null kept as NULL.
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
                // The two change flags are stored as 1 for true and 0 for false. Unlike the update
                // binder, no WHERE key follows them.
                statement.bindLong(25, appUser.appUserDataChanged ? 1L : 0L);
                statement.bindLong(26, appUser.deviceParametersChanged ? 1L : 0L);
                // This return stops control from falling through into the chat branch, since the
                // braced cases have no break.
                return;
            }
            case 1: {
                Chat chat = (Chat) entity;
                // The chat's numeric fields are bound directly, without null checks.
                statement.bindLong(1, chat.id);
                statement.bindLong(2, chat.showId);
                statement.bindLong(3, chat.adminUserId);
                statement.bindLong(4, chat.unreadMessages);
                // The user id lists and the phone number list are encoded to strings through
                // ChatDao's two encoders, with idListParser serving both id lists.
                ChatDao chatDao = (ChatDao) this.owner;
                statement.bindString(5, chatDao.idListParser.encoder.encode(chat.userIds));
                statement.bindString(6, chatDao.idListParser.encoder.encode(chat.invitedUserIds));
                statement.bindString(7, chatDao.phoneNumberListParser.encoder.encode(chat.invitedPhoneNumbers));
                String publicId = chat.publicId;
                if (publicId == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, publicId);
                }
                // Returning here keeps the chat branch from falling into the shop_product branch
                // and casting the Chat to ShopProduct.
                return;
            }
            default: {
                ShopProduct shopProduct = (ShopProduct) entity;
                // uuid, the column the shop_product update matches on, is bound first and may be
                // written as NULL.
                String uuid = shopProduct.uuid;
                if (uuid == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, uuid);
                }
                // The integer counts, and the three quantities at 7 to 9, bind directly; only
                // strings and the Long amounts are null-checked.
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
                    // The Long amounts are bound as long for bindLong. Null amounts become
                    // NULL rather than 0.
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
                // paymentOptions is encoded by the owner cast to ShopProductDao, so that DAO must
                // be the owner for this branch.
                statement.bindString(15, ((ShopProductDao) this.owner).listParser.encoder.encode(shopProduct.paymentOptions));
                return;
            }
        }
    }
}
