/*
 * Looks up countries and states read from the bundled country.json and states.json assets. Gson
 * parses each file on first use and the result is cached in this instance's lists. Each search
 * scans its list in order and returns the first match, or null if none matches.
 */
package app.util;

import android.content.Context;

import com.zalbemex.burn.models.Country;
import com.zalbemex.burn.models.State;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class StateLookup {
    private final Gson gson = new Gson();
    private final List<State> states = new ArrayList<>();
    private final List<Country> countries = new ArrayList<>();

    /**
     * Parses only while the cache is empty. On any failure the stack trace is printed and the list
     * stays empty, so the next lookup reads the file again.
     */
    private void loadStates(Context context) {

        if (states.isEmpty()) {
            try {

                State.States allStates = gson.fromJson(
                        new JsonReader(
                                new InputStreamReader(context.getAssets().open("states.json"))),
                        State.States.class);

                states.addAll(allStates.getStates());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public Country findCountry(Context context, String abbr) {
        // The same lazy load as loadStates, but written inline for country.json.
        if (countries.isEmpty()) {
            try {
                Country.Countries allCountries = gson.fromJson(
                        new JsonReader(
                                new InputStreamReader(context.getAssets().open("country.json"))),
                        Country.Countries.class);
                countries.addAll(allCountries.getCountries());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The abbreviation comparison is case-sensitive, and a null abbr finds no country.
        for (Country country : countries)
            if (country.getAbbreviation().equals(abbr))
                return country;
        return null;
    }

    // a countryId of -1 matches states of any country
    public State findStateByCountryAndAbbreviation(Context context, int countryId, String stateAbbreviation) {
        loadStates(context);
        for (State s : this.states)
            if ((countryId == -1 || s.getCountryId() == countryId) && stateAbbreviation.equals(s.getAbbreviation()))
                return s;
        return null;
    }

    public State findStateByAbbreviation(Context context, String stateAbbreviation) {
        return findStateByCountryAndAbbreviation(context, -1, stateAbbreviation);
    }

    public State findStateByName(Context context, int countryId, String stateName) {

        loadStates(context);
        for (State state : this.states) {
            boolean countryMatch = countryId == -1 || state.getCountryId() == countryId;
            // Unlike the abbreviation search, names match ignoring case, so "ohio" finds "Ohio".
            // stateName must not be null.
            if (countryMatch && stateName.equalsIgnoreCase(state.getName()))
                return state;
        }
        return null;
    }
}
