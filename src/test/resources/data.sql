insert into role_permission values ('r','1'),('r','3'),('s','5');
