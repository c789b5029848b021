package resolved

/**
 * The value app.forgotpassword.SwitchProvider kind 11 resolves (a source's converted current value). Written from its
 * caller; no library class was found for it: any value.
 */
typealias ResolvedValue = Any
