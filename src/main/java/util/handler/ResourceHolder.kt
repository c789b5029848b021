package util.handler

import com.bumptech.glide.load.engine.Resource

/** Written new from app.callback.TaskRunner (kind 6): a loaded image resource whose release is posted to the main thread. */
class ResourceHolder(@JvmField val resource: Resource<*>)
