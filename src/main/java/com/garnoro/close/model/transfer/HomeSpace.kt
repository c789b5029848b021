package com.garnoro.close.model.transfer

/** The user's home space as the server sends it (MessagingCoroutine kind 5 hands it to its receiver). */
class HomeSpace
