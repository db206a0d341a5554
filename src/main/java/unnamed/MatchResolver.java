/*
 * Copies values from the user session's matches onto the given matches that share an id, changing
 * the list's elements in place.
 */
package unnamed;

import app.App;

import com.google.common.base.Optional;
import com.google.common.base.Predicate;
import com.google.common.collect.FluentIterable;

import java.util.List;

public class MatchResolver {
	public static <T extends Match> List<T> applyMatches(List<T> matches) {

		for (final Match item : matches) {
			// Only the first session match with an equal id is used; items without one keep their
			// current value.
			Optional<Match> optional = FluentIterable.from(App.getUserSession().getMatches()).firstMatch(new Predicate<Match>() {
				@Override
				public boolean apply(Match target) {
					return item.getId() == target.getId();
				}
			});
			if (optional.isPresent()) {
				item.setValue(optional.get().getValue());
			}
		}

		return matches;
	}
}
