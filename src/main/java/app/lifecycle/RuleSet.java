/*
 * Message holding a count, enabled and strict flags, and two typed lists, rules and tags, with
 * indexed getters and static setters that replace a list element in place. Before writing, each
 * setter swaps a non-modifiable list for a mutable one, so the shared empty list both lists start
 * from is never changed.
 */
package app.lifecycle;

import java.util.List;

public final class RuleSet extends ProtoMessage implements ProtoMessageOrBuilder {
   private static final RuleSet defaultInstance = new RuleSet();
   /**
    * Only bit 1, which marks the count, is read in this class.
    */
   private int bitField;
   private int count_;
   private boolean enabled_;
   private ProtoList rules_;
   private boolean strict_;
   private ProtoList tags_;

   public RuleSet() {
      // Both lists start as the same shared empty list, which is why each setter checks
      // modifiability before it writes.
      this.rules_ = this.tags_ = ProtoArrayList.EMPTY;
   }

   // Answers the message runtime by method code: initialization flag, schema info, new instance, builder, default instance.
   @Override
   public final Object dynamicMethod(int method) {
      switch(method - 1) {
      case 0:
         return (byte) 1;
      case 1:
      default:
         return null;
      case 2:
         Object[] objects = new Object[]{"", "", "", TagEntry.class, "", RuleEntry.class, "", ""};
         return new MessageInfo(defaultInstance, "", objects);
      case 3:
         return new RuleSet();
      case 4:
         return new RuleSetBuilder(null);
      case 5:
         return defaultInstance;
      }
   }

   public static void setRules(RuleSet ruleSet, int index, RuleEntry rule) {
      ProtoList rules = ruleSet.rules_;
      if (!rules.isModifiable()) {
         // Gives this message its own mutable list, so a write never reaches the shared empty list
         // or another message's list.
         ruleSet.rules_ = ProtoMessage.mutableCopy(rules);
      }

      // Replaces the element at an existing index; it does not append.
      ruleSet.rules_.set(index, rule);
   }

   public static RuleSet getDefaultInstance() {
      return defaultInstance;
   }

   public static void setTags(RuleSet ruleSet, int index, TagEntry tag) {
      ProtoList tags = ruleSet.tags_;
      if (!tags.isModifiable()) {
         // Does the same swap for tags, so a mutable rules list tells nothing about tags.
         ruleSet.tags_ = ProtoMessage.mutableCopy(tags);
      }

      ruleSet.tags_.set(index, tag);
   }

   public final boolean hasCount() {
      return (this.bitField & 1) != 0;
   }

   public final List getRulesList() {
      return this.rules_;
   }

   public final int getTagsCount() {
      return this.tags_.size();
   }

   public final int getRulesCount() {
      return this.rules_.size();
   }

   public final TagEntry getTags(int index) {
      // The cast assumes every element is a TagEntry, as setTags stores.
      return (TagEntry)this.tags_.get(index);
   }

   public final List getTagsList() {
      return this.tags_;
   }

   public final int getCount() {
      return this.count_;
   }

   public final RuleEntry getRules(int index) {
      return (RuleEntry)this.rules_.get(index);
   }

   static {
      ProtoMessage.registerDefaultInstance(RuleSet.class, defaultInstance);
   }
}
