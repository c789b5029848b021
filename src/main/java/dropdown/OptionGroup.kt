package dropdown

import model.Option

/**
 * Declared nowhere in the sources; written from its caller (app.lambda.ComposeSlotLambda mode 1): the options one
 * dropdown menu lists, in order.
 */
class OptionGroup(@JvmField val options: List<Option>)
