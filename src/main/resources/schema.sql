create table permission(permis_id varchar(64) primary key,ppermis_id varchar(64),name varchar(255),create_time datetime,update_time datetime);
create table role_permission(role_id varchar(64),permis_id varchar(64));
