/*
 * Identifies a camera by a non-empty list of IDs plus an optional compat identifier, with value
 * equality over both.
 */
package androidx.camera.core

import cameraext.CompatIdentifier
import dagger.hilt.internal.Preconditions
import collections.CollectionUtils

import java.util.ArrayList

class CameraIdentifier (@JvmField val cameraIds:ArrayList<String>, @JvmField val compatId:CompatIdentifier?)
{
    init
    {
        // An empty ID list is rejected at construction.
        Preconditions.checkArgument("Camera ID set cannot be empty.", !cameraIds.isEmpty())
    }

    val internalId:String
        get()
        {
            // Only a single-ID identifier has an internal ID. Two or more IDs fail this state
            // check.
            Preconditions.checkState(
                "getInternalId() is only available for single-camera identifiers.",
                cameraIds.size == 1
            )
            return CollectionUtils.first(cameraIds) as String
        }

    override fun equals(other: Any?): Boolean
    {
        if (this !== other)
        {
            if (other !is CameraIdentifier)
            {
                return false
            }
            // The lists compare element by element in order, so ["0","1"] and ["1","0"] are not
            // equal.
            if (cameraIds != other.cameraIds || compatId != other.compatId)
            {
                return false
            }
        }
        return true
    }

    override fun hashCode(): Int
    {
        // The hash is 31 times the list hash plus the compat hash, with 0 for a null compat, which
        // keeps it consistent with equals.
        var i2: Int = cameraIds.hashCode() * 31
        var i: Int
        val compat:CompatIdentifier? = compatId
        if (compat == null)
        {
            i = 0
        }
        else
        {
            i = compat.hashCode()
        }
        return i2 + i
    }

    override fun toString(): String
    {
        // IDs are joined with ",", and the compat part is appended only when compatId is non-null.
        return "CameraIdentifier{cameraIds=" + CollectionUtils.joinToString(
            cameraIds, ",",
            null,
            null,
            null,
            62
        ) + (if ((compatId == null)) "" else ", compatId=" + compatId) + '}'
    }
}
