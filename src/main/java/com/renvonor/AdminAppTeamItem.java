/*
 * Holds one team record as four mutable strings, set through the constructor or the setters and
 * read back through the getters, with no checks or conversion.
 */
package com.renvonor;

public class AdminAppTeamItem {
    private String team_recid;
    private String team_employee_name;
    private String team_name;
    /**
     * The member count is kept as text, so a caller that needs a number must parse it, for example
     * "5" to 5.
     */
    private String total_team_members;

    /**
     * Arguments are stored as given, nulls included, in the order id, employee name, team name,
     * member count.
     */
    public AdminAppTeamItem(String team_recid, String team_employee_name,String team_name,String total_team_members) {
        this.team_recid          = team_recid;
        this.team_employee_name  = team_employee_name;
        this.team_name           = team_name;
        this.total_team_members  = total_team_members;
    }

    public String getTeam_recid() {
        return team_recid;
    }
    public void setTeam_recid(String team_recid) {
        this.team_recid = team_recid;
    }

    public String getTeam_name() {
        return team_name;
    }
    public void setTeam_name(String team_name) {
        this.team_name = team_name;
    }

    public String getTeam_employee_name() {
        return team_employee_name;
    }
    public void setTeam_employee_name(String team_employee_name) {
        this.team_employee_name = team_employee_name;
    }

    public String getTotal_team_members() {
        return total_team_members;
    }
    public void setTotal_team_members(String total_team_members) {
        this.total_team_members = total_team_members;
    }
}
