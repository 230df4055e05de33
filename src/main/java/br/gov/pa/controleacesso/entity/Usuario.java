/*
 * JPA entity for a user account with login, password, registration number, organ, active flag and
 * password-change flag. It is linked to its profiles through a many-to-many join that this side
 * owns. The facade's searches filter on its text fields, and cadastrarUsuario sets trocouSenha to
 * TipoBoleano.FALSO before the first save.
 */
package br.gov.pa.controleacesso.entity;

import java.io.Serializable;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToMany;

@Entity
public class Usuario implements Serializable {

  @Id
  @GeneratedValue
  private Long id;
  private String login;
  private String nome;
  private String senha;
  private String matricula;
  private String ativo;
  private String orgao;
  /**
   * Not set by the constructor, so it stays null until setTrocouSenha runs; cadastrarUsuario fills
   * it before saving.
   */
  private String trocouSenha;
  /**
   * Owning side, and Perfil maps no inverse list, so a profile cannot list its users through JPA.
   */
  @ManyToMany
  private List<Perfil> perfis;

  public Usuario() {
  }

  /**
   * Takes no trocouSenha, unlike UsuarioDto, so that flag must be set separately.
   */
  public Usuario(final Long id, final String login, final String nome, final String senha, final String matricula,
          final String ativo, final String orgao, final List<Perfil> perfis) {
    this.id = id;
    this.login = login;
    this.nome = nome;
    this.senha = senha;
    this.matricula = matricula;
    this.ativo = ativo;
    this.orgao = orgao;
    this.perfis = perfis;
  }

  public Long getId() {
    return this.id;
  }

  public String getLogin() {
    return this.login;
  }

  public void setLogin(final String login) {
    this.login = login;
  }

  public String getNome() {
    return this.nome;
  }

  public void setNome(final String nome) {
    this.nome = nome;
  }

  public String getSenha() {
    return this.senha;
  }

  public void setSenha(final String senha) {
    this.senha = senha;
  }

  public String getMatricula() {
    return this.matricula;
  }

  public void setMatricula(final String matricula) {
    this.matricula = matricula;
  }

  public String getAtivo() {
    return this.ativo;
  }

  public void setAtivo(final String ativo) {
    this.ativo = ativo;
  }

  public String getOrgao() {
    return this.orgao;
  }

  public void setOrgao(final String orgao) {
    this.orgao = orgao;
  }

  public String getTrocouSenha() {
    return this.trocouSenha;
  }

  public void setTrocouSenha(final String trocouSenha) {
    this.trocouSenha = trocouSenha;
  }

  public List<Perfil> getPerfis() {
    return this.perfis;
  }

}
