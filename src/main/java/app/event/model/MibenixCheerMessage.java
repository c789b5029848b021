/*
 * Message carrying the id of a participant to cheer for. Its equality, hash and text depend only
 * on that id.
 */
package app.event.model;

import mibenix.MibenixMessage;

public final class MibenixCheerMessage extends MibenixMessage {
   public final long participantId;

   public MibenixCheerMessage(long participantId) {
      this.participantId = participantId;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // Two messages are equal only when their participant ids match; the exact type is not
         // checked, so a subclass instance can also compare equal.
         return !(other instanceof MibenixCheerMessage)
            ? false
            : this.participantId == ((MibenixCheerMessage)other).participantId;
      }
   }

   @Override
   public int hashCode() {
      // Long.hashCode XORs the high and low 32 bits of the id into one int.
      return Long.hashCode(this.participantId);
   }

   @Override
   public String toString() {
      return "MibenixCheerMessage(participantId=" + this.participantId + ")";
   }
}
