package app.event.model;

import time.TimeProvider;

public final class EntityReference {
   public final String type;
   public final String idKey;
   public final long id;
   public final Long createdAt;

   public EntityReference(String type, String idKey, long id, Long createdAt) {
      this.type = type;
      this.idKey = idKey;
      this.id = id;
      this.createdAt = createdAt;
   }

   // Kind 2 refers to a participant, any other kind to an article.
   public EntityReference(long id, int kind) {
      // Both the type and the id key follow the kind, and createdAt is the current time at
      // construction.
      this(
         kind == 2 ? "participant" : "article",
         kind == 2 ? "participant_id" : "article_id",
         id,
         Long.valueOf(TimeProvider.currentTime())
      );
   }

   // The deep link's parts as ConverterBase.shareDeepLink builds it (the reference is the ShareLink): the path
   // segment is the type, the query parameter is idKey=id, and a non-null fourth value adds the event id.
   public String getPath() {
      return type;
   }

   public String getParamName() {
      return idKey;
   }

   public long getParamValue() {
      return id;
   }

   public Long getEvent() {
      return createdAt;
   }
}
