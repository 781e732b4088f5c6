package org.jaldelia.app.register;

/**
 * The choices offered by the year spinner and the suggestion fields of the register form.
 */
final class RegisterOptions {
    /**
     * Static and not final, so a change made anywhere shows in every form built afterwards.
     */
    static String[] years = {"1", "2", "3", "4", "5"};
    static String[] colleges = {"Campus Institute of Technology", "City Engineering College", "State University", "Other"};
    static String[] degrees = {"B.Tech", "B.E", "B.Sc", "B.Arch", "M.Tech", "M.Sc", "MBA", "MCA", "PhD"};
    static String[] countries = {"India", "Sri Lanka", "Nepal", "Bangladesh"};
    static String[] states = {"Tamil Nadu", "Kerala", "Karnataka", "Telangana", "Maharashtra", "Delhi"};
    static String[] cities = {"Chennai", "Bengaluru", "Hyderabad", "Mumbai", "Delhi", "Kochi"};

    private RegisterOptions() {
    }
}
