package app.userstore

import com.garnoro.close.model.User

/** The Close database's `user` table under the name the user sync (MessagingCoroutine kind 13) reads it by. */
typealias UserStore = app.chat.db.UserDao

/** The version of the user's profile image (its update time): the sync requests the image again when it changes. */
val User.imageId: Long? get() = userProfileImageUpdatedAt
