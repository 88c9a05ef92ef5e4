/*
 * Carries one of four unrelated groups of text fields, each filled by its own constructor. A
 * constructor sets only its own group, so every field of the other three groups starts as null,
 * and their getters return null until a setter fills them. Nothing records which constructor built
 * an object, so the code that creates these objects and the code that reads them must agree on
 * which group of getters applies. All values are stored as given, with no parsing or checks.
 */
package com.renvonor;

public class OrderitemForViewActivity{
    /**
     * Set only by the four-argument constructor and read through the create-task accessors near
     * the end of the class.
     */
    private String create_task_name;
    private String create_task_recid;
    private String create_task_due_days;
    private String create_task_date;

    /**
     * Set only by the five-argument constructor.
     */
    private String task_name_viewactivity;
    private String viewactivity_date;
    private String viewactivity_duedate;
    private String task_status_viewactivity;
    private String viewactivity_remarks;

    /**
     * Set only by the eight-argument constructor.
     */
    private String concern_person_name;
    private String descriptionvalue;
    private String activity_time;
    private String activity_date;
    private String activity_type_viewactivity;
    private String followup_date;
    private String status_name_for_view;
    private String company_name;

    /**
     * Set only by the ten-argument constructor.
     */
    private String assign_user_name;
    private String task_date;
    private String dealer_name_task;
    private String task_recid;
    private String dealer_recid_task;
    private String dealer_type_task;
    private String task_status_view_task;
    private String taskdue_date;
    private String task_reshedule_view_task;
    private String task_definition_recid;


    /**
     * The four constructors differ only in how many String parameters they take (8, 10, 4 and 5),
     * so Java selects one purely by argument count. Another all-String constructor with one of
     * these counts would not compile, and arguments passed in the wrong order compile but land in
     * the wrong fields. Here the description parameter is stored as descriptionvalue.
     */
    public OrderitemForViewActivity(String concern_person_name,String description, String activity_time, String activity_date,String activity_type_viewactivity,String followup_date, String status_name_for_view, String company_name){
        this.concern_person_name=concern_person_name;
        this.descriptionvalue = description;
        this.activity_time = activity_time;
        this.activity_date = activity_date;
        this.activity_type_viewactivity = activity_type_viewactivity;
        this.followup_date = followup_date;
        this.status_name_for_view = status_name_for_view;
        this.company_name = company_name;
    }
    /**
     * The name_task argument is stored in dealer_name_task, and dealer_recid and dealer_type go to
     * dealer_recid_task and dealer_type_task, so they must be read back through those getters; for
     * example, passing a name as the third argument makes getDealer_name_task() return that name.
     */
    public OrderitemForViewActivity(String assign_user_name,String task_date, String name_task,String task_recid, String dealer_recid, String dealer_type,String task_status_view_task,String taskdue_date, String task_reshedule_view_task, String task_definition_recid){
        this.assign_user_name=assign_user_name;
        this.task_date = task_date;
        this.dealer_name_task = name_task;
        this.task_recid = task_recid;
        this.dealer_recid_task = dealer_recid;
        this.dealer_type_task = dealer_type;
        this.task_status_view_task = task_status_view_task;
        this.taskdue_date = taskdue_date;
        this.task_reshedule_view_task = task_reshedule_view_task;
        this.task_definition_recid = task_definition_recid;
    }

    /**
     * Although one parameter is called task_recid, this constructor writes it to create_task_recid
     * and not to the task_recid field, so an object built here returns null from getTask_recid()
     * and the id from getCreate_task_recid(). Likewise task_date goes to create_task_date, while
     * the task_date field stays null.
     */
    public OrderitemForViewActivity(String task_name_createtask,String task_recid,String task_due_days, String task_date){
        this.create_task_name=task_name_createtask;
        this.create_task_recid = task_recid;
        this.create_task_due_days = task_due_days;
        this.create_task_date = task_date;
    }

    /**
     * Fills only the five view-activity fields; everything else, including task_status_view_task
     * and task_recid, stays null.
     */
    public OrderitemForViewActivity(String task_name_viewactivity, String viewactivity_date,String viewactivity_duedate, String task_status_viewactivity, String viewactivity_remarks){
        this.task_name_viewactivity=task_name_viewactivity;
        this.viewactivity_date = viewactivity_date;
        this.viewactivity_duedate = viewactivity_duedate;
        this.task_status_viewactivity = task_status_viewactivity;
        this.viewactivity_remarks = viewactivity_remarks;
    }

    public String getConcern_person_name() {
        return concern_person_name;
    }
    /**
     * Any setter may be called on an object built by any constructor, so one object can end up
     * holding values from several groups at once.
     */
    public void setConcern_person_name(String concern_person_name) {
        this.concern_person_name = concern_person_name;
    }

    public String getDescriptionvalue() {
        return descriptionvalue;
    }
    public void setDescriptionvalue(String descriptionvalue) {
        this.descriptionvalue = descriptionvalue;
    }

    public String getActivity_time() {
        return activity_time;
    }
    public void setActivity_time(String activity_time) {
        this.activity_time = activity_time;
    }

    public String getActivity_date() {
        return activity_date;
    }
    public void setActivity_date(String activity_date) {
        this.activity_date = activity_date;
    }

    public String getActivity_type_viewactivity() {
        return activity_type_viewactivity;
    }
    public void setActivity_type_viewactivity(String activity_type_viewactivity) {
        this.activity_type_viewactivity = activity_type_viewactivity;
    }

    public String getFollowup_date() {
        return followup_date;
    }
    public void setFollowup_date(String followup_date) {
        this.followup_date = followup_date;
    }

    public String getStatus_name_for_view() {
        return status_name_for_view;
    }
    public void setStatus_name_for_view(String status_name_for_view) {
        this.status_name_for_view = status_name_for_view;
    }

    public String getCompany_name() {
        return company_name;
    }
    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    ///TASK VIEW ITEM

    public String getAssign_user_name() {
        // Returns null unless the object came from the ten-argument constructor or
        // setAssign_user_name was called; each getter in this group behaves the same way.
        return assign_user_name;
    }
    public void setAssign_user_name(String assign_user_name) {
        this.assign_user_name = assign_user_name;
    }

    public String getTask_date() {
        return task_date;
    }
    public void setTask_date(String task_date) {
        this.task_date = task_date;
    }

    public String getDealer_name_task() {
        return dealer_name_task;
    }
    public void setDealer_name_task(String dealer_name_task) {
        this.dealer_name_task = dealer_name_task;
    }

    public String getTask_recid() {
        return task_recid;
    }

    public void setTask_recid(String task_recid) {
        this.task_recid = task_recid;
    }

    public String getDealer_recid_task() {
        return dealer_recid_task;
    }
    public void setDealer_recid_task(String dealer_recid_task) {
        this.dealer_recid_task = dealer_recid_task;
    }

    public String getDealer_type_task() {
        return dealer_type_task;
    }
    public void setDealer_type_task(String dealer_type_task) {
        this.dealer_type_task = dealer_type_task;
    }

    public String getTask_status_view_task() {
        return task_status_view_task;
    }
    public void setTask_status_view_task(String task_status_view_task) {
        this.task_status_view_task = task_status_view_task;
    }

    public String getTaskdue_date() {
        return taskdue_date;
    }
    public void setTaskdue_date(String taskdue_date) {
        this.taskdue_date = taskdue_date;
    }

    public String getTask_reshedule_view_task() {
        return task_reshedule_view_task;
    }
    public void setTask_reshedule_view_task(String task_reshedule_view_task) {
        this.task_reshedule_view_task = task_reshedule_view_task;
    }

    public String getTask_definition_recid() {
        return task_definition_recid;
    }
    public void setTask_definition_recid(String task_definition_recid) {
        this.task_definition_recid = task_definition_recid;
    }

    ///CREATE TASK ITEM
    public String getCreate_task_name() {
        // Null unless the object was built by the four-argument constructor or set directly; the
        // create-task accessors that follow behave the same way.
        return create_task_name;
    }
    public void setCreate_task_name(String create_task_name) {
        this.create_task_name = create_task_name;
    }

    public String getCreate_task_recid() {
        return create_task_recid;
    }
    public void setCreate_task_recid(String create_task_recid) {
        this.create_task_recid = create_task_recid;
    }

    public String getCreate_task_due_days() {
        return create_task_due_days;
    }
    public void setCreate_task_due_days(String create_task_due_days) {
        this.create_task_due_days = create_task_due_days;
    }

    public String getCreate_task_date() {
        return create_task_date;
    }
    public void setCreate_task_date(String create_task_date) {
        this.create_task_date = create_task_date;
    }

    ////VIEW TASK ACTIVITY ITEM
    public String getViewactivity_date() {
        // Returns null for objects from the other three constructors; viewactivity_date is its own
        // field, separate from activity_date and task_date.
        return viewactivity_date;
    }
    public void setViewactivity_date(String viewactivity_date) {
        this.viewactivity_date = viewactivity_date;
    }

    public String getViewactivity_duedate() {
        return viewactivity_duedate;
    }
    public void setViewactivity_duedate(String viewactivity_duedate) {
        this.viewactivity_duedate = viewactivity_duedate;
    }

    public String getTask_name_viewactivity() {
        return task_name_viewactivity;
    }
    public void setTask_name_viewactivity(String task_name_viewactivity) {
        this.task_name_viewactivity = task_name_viewactivity;
    }

    public String getViewactivity_remarks() {
        return viewactivity_remarks;
    }
    public void setViewactivity_remarks(String viewactivity_remarks) {
        this.viewactivity_remarks = viewactivity_remarks;
    }

    public String getTask_status_viewactivity() {
        // task_status_viewactivity is a different field from task_status_view_task, and no
        // constructor sets both, so callers must use the getter that matches the constructor they
        // used.
        return task_status_viewactivity;
    }
    public void setTask_status_viewactivity(String task_status_viewactivity) {
        this.task_status_viewactivity = task_status_viewactivity;
    }
}
