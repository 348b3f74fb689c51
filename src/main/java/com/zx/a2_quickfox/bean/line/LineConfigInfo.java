/*
 * Holds one configuration as a tree of plain data objects: a version string, log settings, app
 * filter, local and user settings, and lists of applications, DNS rules, groups, group
 * configurations, white IPs and three kinds of server entries. Each class stores values through
 * getters and setters, and only toString does anything beyond that, by joining fields into text.
 * No method validates, computes or copies. Nested static classes hold each section's fields, and
 * GroupConfigsBean nests three more for its blacklist, rate limits and extension list. Field names
 * keep the snake_case spellings of the keys shown in the sample comments.
 */
package com.zx.a2_quickfox.bean.line;

import java.util.ArrayList;
import java.util.List;

public class LineConfigInfo {

  /**
   * Has no initializer, so it stays null until setVersion is called; toString then prints
   * version='null'.
   */
  private String version;
  /**
   * Each list and bean field below, except log, starts as an empty instance. A fresh object
   * therefore returns non-null values from those getters, and a setter given null replaces that
   * default with null.
   */
  private List<ApplicationListBean> application_list=new ArrayList<>();
  private List<DnsListBean> dns_list =new ArrayList<>();
  private List<GroupConfigsBean> group_configs =new ArrayList<>();
  private List<GroupListBean> group_list=new ArrayList<>();
  private List<String> white_ip_list =new ArrayList<>();
  /**
   * Has no initializer, so getLog returns null until setLog is called. Callers reading log_level
   * through it must check for null first.
   */
  private LogBean log;
  private AppListBean app_list=new AppListBean();
  /**
   * server_list uses ServerListBean with int ids, while game_server_list and video_server_list use
   * beans with Integer ids; the three lists are independent of each other.
   */
  private List<ServerListBean> server_list=new ArrayList<>();
  private List<GameServerListBean> game_server_list=new ArrayList<>();
  private List<VideoServerListBean> video_server_list=new ArrayList<>();

  /**
   * local_config and user_info are created eagerly, so calls can be chained on a fresh object:
   * getUser_info().getUser_id() returns 0 instead of throwing.
   */
  private LocalConfigBean local_config=new LocalConfigBean();
  private UserInfoBean user_info=new UserInfoBean();

  /**
   * Getters return the stored object itself, not a copy. Adding to a returned list or changing a
   * returned bean changes this configuration directly.
   */
  public AppListBean getApp_list() {
    return app_list;
  }

  public List<ApplicationListBean> getApplication_list() {
    return application_list;
  }

  public List<DnsListBean> getDns_list() {
    return dns_list;
  }

  public List<GameServerListBean> getGame_server_list() {
    return game_server_list;
  }

  public List<GroupConfigsBean> getGroup_configs() {
    return group_configs;
  }

  public List<GroupListBean> getGroup_list() {
    return group_list;
  }

  public LocalConfigBean getLocal_config() {
    return local_config;
  }

  public LogBean getLog() {
    return log;
  }

  public List<ServerListBean> getServer_list() {
    return server_list;
  }

  public UserInfoBean getUser_info() {
    return user_info;
  }

  public String getVersion() {
    return version;
  }

  public List<VideoServerListBean> getVideo_server_list() {
    return video_server_list;
  }

  public List<String> getWhite_ip_list() {
    return white_ip_list;
  }

  /**
   * Setters store the given reference as is, with no null check or copy, so later changes the
   * caller makes to that list or bean show up here.
   */
  public void setApp_list(AppListBean app_list) {
    this.app_list = app_list;
  }

  public void setApplication_list(List<ApplicationListBean> application_list) {
    this.application_list = application_list;
  }

  public void setDns_list(List<DnsListBean> dns_list) {
    this.dns_list = dns_list;
  }

  public void setGame_server_list(List<GameServerListBean> game_server_list) {
    this.game_server_list = game_server_list;
  }

  public void setGroup_configs(List<GroupConfigsBean> group_configs) {
    this.group_configs = group_configs;
  }

  public void setGroup_list(List<GroupListBean> group_list) {
    this.group_list = group_list;
  }

  public void setLocal_config(LocalConfigBean local_config) {
    this.local_config = local_config;
  }

  public void setLog(LogBean log) {
    this.log = log;
  }

  public void setServer_list(List<ServerListBean> server_list) {
    this.server_list = server_list;
  }

  public void setUser_info(UserInfoBean user_info) {
    this.user_info = user_info;
  }

  public void setVersion(String version) {
    this.version = version;
  }

  public void setVideo_server_list(
      List<VideoServerListBean> video_server_list) {
    this.video_server_list = video_server_list;
  }

  public void setWhite_ip_list(List<String> white_ip_list) {
    this.white_ip_list = white_ip_list;
  }

  /**
   * Includes version, five of the lists, log and user_info, but leaves out app_list, local_config,
   * game_server_list and video_server_list. LogBean has no toString of its own, so log prints as
   * its class name and hash, or as null when unset.
   */
  @Override
  public String toString() {
    return "LineConfigInfo{" +
        "version='" + version + '\'' +
        ", application_list=" + application_list +
        ", dns_list=" + dns_list +
        ", group_configs=" + group_configs +
        ", group_list=" + group_list +
        ", white_ip_list=" + white_ip_list +
        ", log=" + log +
        ", server_list=" + server_list +
        ", user_info=" + user_info +
        '}';
  }

  /**
   * Holds log settings in wrapper types, so each value is null until set. Unboxing getLog_level
   * into an int while it is null throws NullPointerException.
   */
  public static class LogBean {
    /**
     * log_level : 1
     * data_collection : false
     * dns_tag : false
     */

    private Integer log_level;
    private Boolean data_collection;
    private Boolean dns_tag;

    public Integer getLog_level() {
      return log_level;
    }

    public Boolean getData_collection() {
      return data_collection;
    }

    public Boolean getDns_tag() {
      return dns_tag;
    }

    public void setLog_level(Integer log_level) {
      this.log_level = log_level;
    }

    public void setData_collection(Boolean data_collection) {
      this.data_collection = data_collection;
    }

    public void setDns_tag(Boolean dns_tag) {
      this.dns_tag = dns_tag;
    }
  }

  /**
   * LineConfigInfo creates this bean eagerly, but its own fields have no initializers. filter is
   * null, and list and exe_list are null lists until their setters run.
   */
  public static class AppListBean {
    private Integer filter;
    private List<String> list;

    private List<String> exe_list;

    public List<String> getExe_list() {
      return exe_list;
    }

    public Integer getFilter() {
      return filter;
    }

    public List<String> getList() {
      return list;
    }

    public void setExe_list(List<String> exe_list) {
      this.exe_list = exe_list;
    }

    public void setFilter(Integer filter) {
      this.filter = filter;
    }

    public void setList(List<String> list) {
      this.list = list;
    }
  }

  /**
   * Every field is a wrapper or String, so a fresh instance reports null for all seven values
   * rather than false or 0. A caller that tests a Boolean such as udp2tcp in an if statement must
   * guard against null, since unboxing null throws.
   */
  public static class LocalConfigBean {
    private Integer platform_type;
    private String socket_path;
    private Integer windows_route_mode;

    private Boolean android_acc_self;

    private Boolean local_dns;
    private Boolean udp2tcp;
    private Integer windows_init;

    public Boolean getAndroid_acc_self() {
      return android_acc_self;
    }

    public Boolean getLocal_dns() {
      return local_dns;
    }

    public Integer getPlatform_type() {
      return platform_type;
    }

    public String getSocket_path() {
      return socket_path;
    }

    public Boolean getUdp2tcp() {
      return udp2tcp;
    }

    public Integer getWindows_init() {
      return windows_init;
    }

    public Integer getWindows_route_mode() {
      return windows_route_mode;
    }

    public void setAndroid_acc_self(Boolean android_acc_self) {
      this.android_acc_self = android_acc_self;
    }

    public void setLocal_dns(Boolean local_dns) {
      this.local_dns = local_dns;
    }

    public void setPlatform_type(Integer platform_type) {
      this.platform_type = platform_type;
    }

    public void setSocket_path(String socket_path) {
      this.socket_path = socket_path;
    }

    public void setUdp2tcp(Boolean udp2tcp) {
      this.udp2tcp = udp2tcp;
    }

    public void setWindows_init(Integer windows_init) {
      this.windows_init = windows_init;
    }

    public void setWindows_route_mode(Integer windows_route_mode) {
      this.windows_route_mode = windows_route_mode;
    }
  }

  /**
   * user_id and appid are primitive ints and read 0 until set, while the four String fields read
   * null.
   */
  public static class UserInfoBean {
    /**
     * user_id : 0
     * token :
     * vcode: 1
     */

    private int user_id;
    private String token;
    private String device_code;
    private String app_version;
    private String vcode;
    private int appid;

    public String getApp_version() {
      return app_version;
    }

    public int getAppid() {
      return appid;
    }

    public String getDevice_code() {
      return device_code;
    }

    public String getToken() {
      return token;
    }

    public int getUser_id() {
      return user_id;
    }

    public String getVcode() {
      return vcode;
    }

    public void setApp_version(String app_version) {
      this.app_version = app_version;
    }

    public void setAppid(int appid) {
      this.appid = appid;
    }

    public void setDevice_code(String device_code) {
      this.device_code = device_code;
    }

    public void setToken(String token) {
      this.token = token;
    }

    public void setUser_id(int user_id) {
      this.user_id = user_id;
    }

    public void setVcode(String vcode) {
      this.vcode = vcode;
    }

    /**
     * Prints user_id, token, device_code, app_version and vcode; appid is not included.
     */
    @Override
    public String toString() {
      return "UserInfoBean{" +
          "user_id=" + user_id +
          ", token='" + token + '\'' +
          ", device_code='" + device_code + '\'' +
          ", app_version='" + app_version + '\'' +
          ", vcode='" + vcode + '\'' +
          '}';
    }
  }

  /**
   * Has the same four fields as GameServerListBean, all wrappers, so an unset line id reads null.
   * ServerListBean instead uses int ids that read 0 when unset.
   */
  public static class VideoServerListBean {
    /**
     * line_id : 2
     * line_type_id : 2
     * line_config_id : 2
     * server_addr : 203.0.113.67:443
     */

    private Integer line_id;
    private Integer line_type_id;
    private Integer line_config_id;
    private String server_addr;

    public Integer getLine_config_id() {
      return line_config_id;
    }

    public Integer getLine_id() {
      return line_id;
    }

    public Integer getLine_type_id() {
      return line_type_id;
    }

    public String getServer_addr() {
      return server_addr;
    }

    public void setLine_config_id(Integer line_config_id) {
      this.line_config_id = line_config_id;
    }

    public void setLine_id(Integer line_id) {
      this.line_id = line_id;
    }

    public void setLine_type_id(Integer line_type_id) {
      this.line_type_id = line_type_id;
    }

    public void setServer_addr(String server_addr) {
      this.server_addr = server_addr;
    }
  }

  /**
   * Mirrors VideoServerListBean field for field, but the two are separate types and neither can be
   * passed where the other is expected.
   */
  public static class GameServerListBean {
    /**
     * line_id : 2
     * line_type_id : 2
     * line_config_id : 2
     * server_addr : 203.0.113.67:443
     */

    private Integer line_id;
    private Integer line_type_id;
    private Integer line_config_id;
    private String server_addr;

    public Integer getLine_config_id() {
      return line_config_id;
    }

    public Integer getLine_id() {
      return line_id;
    }

    public Integer getLine_type_id() {
      return line_type_id;
    }

    public String getServer_addr() {
      return server_addr;
    }

    public void setLine_config_id(Integer line_config_id) {
      this.line_config_id = line_config_id;
    }

    public void setLine_id(Integer line_id) {
      this.line_id = line_id;
    }

    public void setLine_type_id(Integer line_type_id) {
      this.line_type_id = line_type_id;
    }

    public void setServer_addr(String server_addr) {
      this.server_addr = server_addr;
    }
  }

  /**
   * Besides the fields in its sample comment, it also carries ext_line_id and ext_server_addr. The
   * int ids default to 0 and the two addresses to null.
   */
  public static class ServerListBean {
    /**
     * server_addr : 203.0.113.67:443
     * line_id : 2
     * line_type_id : 2
     */

    private int line_id;
    private int line_type_id;
    private int ext_line_id;
    private String server_addr;
    private String ext_server_addr;

    public int getExt_line_id() {
      return ext_line_id;
    }

    public String getExt_server_addr() {
      return ext_server_addr;
    }

    public int getLine_id() {
      return line_id;
    }

    public int getLine_type_id() {
      return line_type_id;
    }

    public String getServer_addr() {
      return server_addr;
    }

    public void setExt_line_id(int ext_line_id) {
      this.ext_line_id = ext_line_id;
    }

    public void setExt_server_addr(String ext_server_addr) {
      this.ext_server_addr = ext_server_addr;
    }

    public void setLine_id(int line_id) {
      this.line_id = line_id;
    }

    public void setLine_type_id(int line_type_id) {
      this.line_type_id = line_type_id;
    }

    public void setServer_addr(String server_addr) {
      this.server_addr = server_addr;
    }

    /**
     * Shows server_addr, line_id and line_type_id only, so ext_line_id and ext_server_addr are not
     * printed.
     */
    @Override
    public String toString() {
      return "ServerListBean{" +
          "server_addr='" + server_addr + '\'' +
          ", line_id=" + line_id +
          ", line_type_id=" + line_type_id +
          '}';
    }
  }

  /**
   * All fields are primitives: group_id, ext_acc and remote_ip_config default to 0 and dns_mode to
   * false. An unset value therefore cannot be told apart from an explicit 0 or false.
   */
  public static class GroupListBean {
    /**
     * group_id : 1
     * ext_acc : 0
     * dns_mode : false
     */

    private int group_id;
    private int ext_acc;
    private boolean dns_mode;
    private int remote_ip_config;

    public int getExt_acc() {
      return ext_acc;
    }

    public int getGroup_id() {
      return group_id;
    }

    public int getRemote_ip_config() {
      return remote_ip_config;
    }

    /**
     * Uses the is prefix because the field is a primitive boolean, whereas Boolean wrapper fields
     * elsewhere in this file use get.
     */
    public boolean isDns_mode() {
      return dns_mode;
    }

    public void setDns_mode(boolean dns_mode) {
      this.dns_mode = dns_mode;
    }

    public void setExt_acc(int ext_acc) {
      this.ext_acc = ext_acc;
    }

    public void setGroup_id(int group_id) {
      this.group_id = group_id;
    }

    public void setRemote_ip_config(int remote_ip_config) {
      this.remote_ip_config = remote_ip_config;
    }
  }

  /**
   * The three nested beans and dns_config start as fresh empty instances. getBlacklist,
   * getRate_limit, getVip_rate_limit, getExt_list and getDns_config therefore return non-null
   * until a setter passes null, while config_id reads 0 and config_name reads null.
   */
  public static class GroupConfigsBean {
    /**
     * blacklist : {"white_tcp_ips":[],"white_udp_ips":[],"blacklist_ip":[],"blacklist_tcp_ports":[],"blacklist_udp_ports":[],"blacklist_protocol":[]}
     * config_id : 1
     * config_name :
     * rate_limit : {"tcp":0,"udp":0}
     * ext_list : {"ext_ip":[],"port_list":[],"rate_limit":0}
     * vip_rate_limit : {"tcp":0,"udp":0}
     * dns_config : []
     */

    private BlacklistBean blacklist=new BlacklistBean();
    private int config_id;
    private String config_name;
    private RateLimitBean rate_limit=new RateLimitBean();
    private ExtListBean ext_list=new ExtListBean();
    /**
     * Uses the same RateLimitBean type as rate_limit but is a separate instance, so setting tcp on
     * one leaves the other's tcp at its own value.
     */
    private RateLimitBean vip_rate_limit=new RateLimitBean();
    private List<Integer> dns_config=new ArrayList<>();

    public BlacklistBean getBlacklist() {
      return blacklist;
    }

    public int getConfig_id() {
      return config_id;
    }

    public String getConfig_name() {
      return config_name;
    }

    public List<Integer> getDns_config() {
      return dns_config;
    }

    public ExtListBean getExt_list() {
      return ext_list;
    }

    public RateLimitBean getRate_limit() {
      return rate_limit;
    }

    public RateLimitBean getVip_rate_limit() {
      return vip_rate_limit;
    }

    public void setBlacklist(BlacklistBean blacklist) {
      this.blacklist = blacklist;
    }

    public void setConfig_id(int config_id) {
      this.config_id = config_id;
    }

    public void setConfig_name(String config_name) {
      this.config_name = config_name;
    }

    public void setDns_config(List<Integer> dns_config) {
      this.dns_config = dns_config;
    }

    public void setExt_list(ExtListBean ext_list) {
      this.ext_list = ext_list;
    }

    public void setRate_limit(RateLimitBean rate_limit) {
      this.rate_limit = rate_limit;
    }

    public void setVip_rate_limit(RateLimitBean vip_rate_limit) {
      this.vip_rate_limit = vip_rate_limit;
    }

    /**
     * BlacklistBean and RateLimitBean define no toString, so blacklist, rate_limit and
     * vip_rate_limit print as class name and hash. ext_list uses its own shorter form.
     */
    @Override
    public String toString() {
      return "GroupConfigsBean{" +
          "blacklist=" + blacklist +
          ", config_id=" + config_id +
          ", config_name='" + config_name + '\'' +
          ", rate_limit=" + rate_limit +
          ", ext_list=" + ext_list +
          ", vip_rate_limit=" + vip_rate_limit +
          ", dns_config=" + dns_config +
          '}';
    }

    /**
     * Unlike its parent, it initializes none of its lists, so every getter returns null on a fresh
     * instance. Five of the six are List<?>, so callers can read their elements only as Object and
     * can add nothing but null; only blacklist_ip is typed as List<String>.
     */
    public static class BlacklistBean {
      private List<?> white_tcp_ips;
      private List<?> white_udp_ips;
      private List<String> blacklist_ip;
      private List<?> blacklist_tcp_ports;
      private List<?> blacklist_udp_ports;
      private List<?> blacklist_protocol;

      public List<String> getBlacklist_ip() {
        return blacklist_ip;
      }

      public List<?> getBlacklist_protocol() {
        return blacklist_protocol;
      }

      public List<?> getBlacklist_tcp_ports() {
        return blacklist_tcp_ports;
      }

      public List<?> getBlacklist_udp_ports() {
        return blacklist_udp_ports;
      }

      public List<?> getWhite_tcp_ips() {
        return white_tcp_ips;
      }

      public List<?> getWhite_udp_ips() {
        return white_udp_ips;
      }

      public void setBlacklist_ip(List<String> blacklist_ip) {
        this.blacklist_ip = blacklist_ip;
      }

      public void setBlacklist_protocol(List<?> blacklist_protocol) {
        this.blacklist_protocol = blacklist_protocol;
      }

      public void setBlacklist_tcp_ports(List<?> blacklist_tcp_ports) {
        this.blacklist_tcp_ports = blacklist_tcp_ports;
      }

      public void setBlacklist_udp_ports(List<?> blacklist_udp_ports) {
        this.blacklist_udp_ports = blacklist_udp_ports;
      }

      public void setWhite_tcp_ips(List<?> white_tcp_ips) {
        this.white_tcp_ips = white_tcp_ips;
      }

      public void setWhite_udp_ips(List<?> white_udp_ips) {
        this.white_udp_ips = white_udp_ips;
      }
    }

    /**
     * All five values are ints that start at 0. The sample lists only tcp and udp, while tcp_v1,
     * tcp_v1_time and tcp_v2 are further fields with the same 0 default.
     */
    public static class RateLimitBean {
      /**
       * tcp : 0
       * udp : 0
       */

      private int tcp;
      private int udp;
      private int tcp_v1;
      private int tcp_v1_time;
      private int tcp_v2;

      public int getTcp() {
        return tcp;
      }

      public int getTcp_v1() {
        return tcp_v1;
      }

      public int getTcp_v1_time() {
        return tcp_v1_time;
      }

      public int getTcp_v2() {
        return tcp_v2;
      }

      public int getUdp() {
        return udp;
      }

      public void setTcp(int tcp) {
        this.tcp = tcp;
      }

      public void setTcp_v1(int tcp_v1) {
        this.tcp_v1 = tcp_v1;
      }

      public void setTcp_v1_time(int tcp_v1_time) {
        this.tcp_v1_time = tcp_v1_time;
      }

      public void setTcp_v2(int tcp_v2) {
        this.tcp_v2 = tcp_v2;
      }

      public void setUdp(int udp) {
        this.udp = udp;
      }
    }

    /**
     * ext_ip and port_list start as empty lists, rate_limit starts at 0 and enable_ext_line at
     * false.
     */
    public static class ExtListBean {
      /**
       * ext_ip : []
       * port_list : []
       * rate_limit : 0
       */

      private List<String> ext_ip=new ArrayList<>();
      /**
       * Holds Integer elements, so a null element can be stored, and unboxing it to int throws
       * NullPointerException.
       */
      private List<Integer> port_list=new ArrayList<>();
      private int rate_limit;
      private boolean enable_ext_line;

      public List<String> getExt_ip() {
        return ext_ip;
      }

      public List<Integer> getPort_list() {
        return port_list;
      }

      public int getRate_limit() {
        return rate_limit;
      }

      public boolean isEnable_ext_line() {
        return enable_ext_line;
      }

      public void setEnable_ext_line(boolean enable_ext_line) {
        this.enable_ext_line = enable_ext_line;
      }

      public void setExt_ip(List<String> ext_ip) {
        this.ext_ip = ext_ip;
      }

      public void setPort_list(List<Integer> port_list) {
        this.port_list = port_list;
      }

      public void setRate_limit(int rate_limit) {
        this.rate_limit = rate_limit;
      }

      /**
       * Prints ext_ip and rate_limit only. Two instances with the same ext_ip and rate_limit but
       * different port_list or enable_ext_line produce the same text.
       */
      @Override
      public String toString() {
        return "ExtListBean{" +
            "ext_ip=" + ext_ip +
            ", rate_limit=" + rate_limit +
            '}';
      }
    }
  }

  /**
   * app_blacklist is an int rather than a boolean, so the sample value 0 is stored as a number and
   * any other value is kept exactly as given.
   */
  public static class ApplicationListBean {
    /**
     * app_id : 19
     * app_packet_name : com.android.vending
     * app_blacklist : 0
     */

    private int app_id;
    private String app_packet_name;
    private int app_blacklist;

    public int getApp_blacklist() {
      return app_blacklist;
    }

    public int getApp_id() {
      return app_id;
    }

    public String getApp_packet_name() {
      return app_packet_name;
    }

    public void setApp_blacklist(int app_blacklist) {
      this.app_blacklist = app_blacklist;
    }

    public void setApp_id(int app_id) {
      this.app_id = app_id;
    }

    public void setApp_packet_name(String app_packet_name) {
      this.app_packet_name = app_packet_name;
    }

    /**
     * Prints all three fields, starting with app_blacklist, so an entry with the sample values
     * reads app_blacklist=0, app_id=19, app_packet_name='com.android.vending'.
     */
    @Override
    public String toString() {
      return "ApplicationListBean{" +
          "app_blacklist=" + app_blacklist +
          ", app_id=" + app_id +
          ", app_packet_name='" + app_packet_name + '\'' +
          '}';
    }
  }

  /**
   * hook_ips is a List<?> with no initializer, so it is null until set and its elements can be
   * read only as Object. dns_id, opt and rate_limit are ints that read 0 when unset, and domain
   * and hook_dns read null.
   */
  public static class DnsListBean {
    /**
     * dns_id : 1
     * domain : .
     * hook_ips : []
     * hook_dns :
     * opt : 0
     * rate_limit :
     */

    private int dns_id;
    private String domain;
    private List<?> hook_ips;
    private String hook_dns;
    private int opt;
    private int rate_limit;

    public int getDns_id() {
      return dns_id;
    }

    public String getDomain() {
      return domain;
    }

    public String getHook_dns() {
      return hook_dns;
    }

    public List<?> getHook_ips() {
      return hook_ips;
    }

    public int getOpt() {
      return opt;
    }

    public int getRate_limit() {
      return rate_limit;
    }

    public void setDns_id(int dns_id) {
      this.dns_id = dns_id;
    }

    public void setDomain(String domain) {
      this.domain = domain;
    }

    public void setHook_dns(String hook_dns) {
      this.hook_dns = hook_dns;
    }

    public void setHook_ips(List<?> hook_ips) {
      this.hook_ips = hook_ips;
    }

    public void setOpt(int opt) {
      this.opt = opt;
    }

    public void setRate_limit(int rate_limit) {
      this.rate_limit = rate_limit;
    }
  }
}
