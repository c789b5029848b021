/*
 * Empty marker interface in the ranking package with no members.
 */
package app.ranking;

public interface RankingNavDirections {
}
